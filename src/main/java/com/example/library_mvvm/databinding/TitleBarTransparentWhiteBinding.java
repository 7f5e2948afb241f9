/*
 * Gives callers typed access to the title_bar_transparent_white layout, whose bar is exposed as
 * toolbar. inflate and bind go through the default binding component, so this module's mapper
 * picks TitleBarTransparentWhiteBindingImpl.
 */
package com.example.library_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.R;
import com.hjq.bar.TitleBar;

/**
 * Binding for R.layout.title_bar_transparent_white, whose root is the TitleBar. No variables.
 */
public abstract class TitleBarTransparentWhiteBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar toolbar;

  protected TitleBarTransparentWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static TitleBarTransparentWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes this layout's id, not title_bar's, so the mapper checks for the
    // "layout/title_bar_transparent_white_0" tag.
    return ViewDataBinding.<TitleBarTransparentWhiteBinding>inflateInternal(inflater, R.layout.title_bar_transparent_white, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBarTransparentWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds the root to a view tree.
    return inflate(inflater, null, false);
  }

  public static TitleBarTransparentWhiteBinding bind(@NonNull View view) {
    // Throws through the mapper when the view's tag is missing or belongs to another layout.
    return (TitleBarTransparentWhiteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.title_bar_transparent_white);
  }
}
