/*
 * Exposes the views of navigation_tool_layout: inflate() builds the view tree through
 * ViewDataBinding with the default component, and bind() wraps a tree that already exists. The
 * constructor only copies the views it receives into final fields. Which view lands in which field
 * is decided by the subclass that locates them. Storing the view model and scheduling a rebind are
 * left to the subclass through the abstract setter.
 */
package com.ralladex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralladex.walk.R;
import com.ralladex.walk.zldr.viewmodel.NavigationViewModel;

/**
 * Binding for R.layout.navigation_tool_layout: a page container over a bar of three tabs. The host
 * sets the tab listeners and their selected state.
 */
public abstract class NavigationToolLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout navContainer;
  @NonNull
  public final TextView tabFound;
  @NonNull
  public final TextView tabHealth;
  @NonNull
  public final TextView tabUser;
  /**
   * Set only through setViewModel; nothing in this class reads it.
   */
  @Bindable
  protected NavigationViewModel mViewModel;

  protected NavigationToolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout navContainer, TextView tabFound, TextView tabHealth, TextView tabUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navContainer = navContainer;
    this.tabFound = tabFound;
    this.tabHealth = tabHealth;
    this.tabUser = tabUser;
  }

  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

  @NonNull
  public static NavigationToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with false the parent only supplies layout
    // params and the root is not added to it.
    return ViewDataBinding.<NavigationToolLayoutBinding>inflateInternal(inflater, R.layout.navigation_tool_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Expects a view inflated from navigation_tool_layout; the result is cast to this type.
   */
  public static NavigationToolLayoutBinding bind(@NonNull View view) {
    return (NavigationToolLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.navigation_tool_layout);
  }
}
