/*
 * Holds the success dialog's six views as public final fields: a cancel image, a confirm frame and
 * four text views. The Impl passes them in from the inflated layout.
 */
package com.common.withdraw.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_withdraw_success_new:
 * the withdrawal that has arrived.
 */
public abstract class DialogWithdrawSuccessNewBinding extends ExpressionlessBinding {
  @NonNull
  public final ImageView btnCancel;
  @NonNull
  public final FrameLayout btnConfirm;
  @NonNull
  public final TextView moneyTv;
  @NonNull
  public final TextView tvButton;
  @NonNull
  public final TextView tvPayType;
  @NonNull
  public final TextView tvTip;

  /**
   * Here btnCancel is an ImageView and btnConfirm is a FrameLayout, not TextViews as in the
   * bind-pay binding, so code shared between the dialogs cannot treat them alike.
   */
  protected DialogWithdrawSuccessNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, FrameLayout btnConfirm, TextView moneyTv, TextView tvButton, TextView tvPayType, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.moneyTv = moneyTv;
    this.tvButton = tvButton;
    this.tvPayType = tvPayType;
    this.tvTip = tvTip;
  }
}
