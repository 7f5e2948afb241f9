/*
 * Holds the tip dialog's four views as public final fields: a cancel image, a confirm text and two
 * text views. The Impl passes them in from the inflated layout.
 */
package com.common.withdraw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_withdraw_tip:
 * why a withdrawal cannot be made now.
 */
public abstract class DialogWithdrawTipBinding extends ExpressionlessBinding {
  @NonNull
  public final ImageView btnCancel;
  @NonNull
  public final TextView btnConfirm;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvTitle;

  /**
   * The order is fixed and must match the Impl's super call.
   */
  protected DialogWithdrawTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, TextView btnConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
