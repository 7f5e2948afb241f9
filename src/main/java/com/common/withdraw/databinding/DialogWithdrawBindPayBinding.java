/*
 * Holds the bind-pay dialog's five views as public final fields, so dialog code can reach its
 * buttons, icon and texts directly; the Impl subclass finds them in the inflated layout and passes
 * them in.
 */
package com.common.withdraw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_withdraw_bind_pay:
 * the ask to bind 支付宝/微信 before withdrawing.
 */
public abstract class DialogWithdrawBindPayBinding extends ExpressionlessBinding {
  @NonNull
  public final TextView btnCancel;
  @NonNull
  public final TextView btnConfirm;
  @NonNull
  public final ImageView ivPayType;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvTitle;

  /**
   * The order of the view parameters is fixed and must match the order the Impl passes in its
   * super call.
   */
  protected DialogWithdrawBindPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, ImageView ivPayType, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivPayType = ivPayType;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
