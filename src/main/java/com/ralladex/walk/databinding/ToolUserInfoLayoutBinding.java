/*
 * Declares the binding for the profile layout: one final field for each view with an id, plus the
 * two bindable variables, fragment and view model, whose setters a subclass supplies. The static
 * inflate and bind methods go through ViewDataBinding with the default binding component, which
 * returns the concrete subclass for this layout.
 */
package com.ralladex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralladex.walk.R;
import com.ralladex.walk.zldr.fragment.ToolUserInfoFragment;
import com.ralladex.walk.zldr.viewmodel.ToolHealthResportViewModel;

/**
 * Binding for R.layout.tool_user_info_layout (the profile rows).
 */
public abstract class ToolUserInfoLayoutBinding extends ViewDataBinding {
  /**
   * These eight views are found once, when the binding is built, and stay fixed to that inflation
   * of the layout.
   */
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final View headerLayout;
  @NonNull
  public final TextView textAge;
  @NonNull
  public final TextView textGender;
  @NonNull
  public final TextView textHeight;
  @NonNull
  public final TextView textSignature;
  @NonNull
  public final TextView textUserName;
  @NonNull
  public final TextView textWeight;
  /**
   * The fragment that row taps call into; it may be null, and it is changed only through
   * setFragment.
   */
  @Bindable
  protected ToolUserInfoFragment mFragment;
  /**
   * Changed only through setViewModel; it may be null.
   */
  @Bindable
  protected ToolHealthResportViewModel mViewModel;

  /**
   * Receives views already found in the inflated layout, in this parameter order; _localFieldCount
   * is the number of observed fields, which the subclass passes as 0.
   */
  protected ToolUserInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, View headerLayout, TextView textAge, TextView textGender,
      TextView textHeight, TextView textSignature, TextView textUserName, TextView textWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.textAge = textAge;
    this.textGender = textGender;
    this.textHeight = textHeight;
    this.textSignature = textSignature;
    this.textUserName = textUserName;
    this.textWeight = textWeight;
  }

  public abstract void setFragment(@Nullable ToolUserInfoFragment fragment);

  public abstract void setViewModel(@Nullable ToolHealthResportViewModel viewModel);

  @NonNull
  public static ToolUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ToolUserInfoLayoutBinding>inflateInternal(inflater, R.layout.tool_user_info_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ToolUserInfoLayoutBinding bind(@NonNull View view) {
    return (ToolUserInfoLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_user_info_layout);
  }
}
