/*
 * Holds the typed views of the withdraw-extra dialog layout. It builds them either by inflating
 * that layout or by binding a view already inflated from it. Both static entry points go through
 * the data binding library with its default component, which creates the implementing subclass
 * that fills these fields. The fields are final and are set once, in the constructor.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.walk.R;

/**
 * Binding for R.layout.dialog_withdraw_extra: the withdraw task's close, rows, main button with its
 * text, and banner container.
 */
public abstract class DialogWithdrawExtraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerLayout;
  @NonNull
  public final TextView closeLayout;
  @NonNull
  public final ImageView progressBtn;
  @NonNull
  public final TextView progressTv;
  @NonNull
  public final RecyclerView recycler;

  /**
   * Protected, so the implementing subclass supplies each view, cast from its mapped slot.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected DialogWithdrawExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerLayout, TextView closeLayout, ImageView progressBtn, TextView progressTv,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.closeLayout = closeLayout;
    this.progressBtn = progressBtn;
    this.progressTv = progressTv;
    this.recycler = recycler;
  }

  @NonNull
  public static DialogWithdrawExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<DialogWithdrawExtraBinding>inflateInternal(inflater, R.layout.dialog_withdraw_extra, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWithdrawExtraBinding bind(@NonNull View view) {
    return (DialogWithdrawExtraBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_extra);
  }
}
