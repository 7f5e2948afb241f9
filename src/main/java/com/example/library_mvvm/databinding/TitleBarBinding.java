/*
 * Gives callers typed access to the title_bar layout. inflate and bind go through the default
 * binding component, so this module's mapper picks TitleBarBindingImpl for them.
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
 * Binding for R.layout.title_bar, whose root is the TitleBar. No variables.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBarView;

  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarView = titleBarView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the binding's root to a view tree itself.
    return inflate(inflater, null, false);
  }

  public static TitleBarBinding bind(@NonNull View view) {
    // The mapper throws when the view's tag is missing or is not the title_bar tag.
    return (TitleBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.title_bar);
  }
}
