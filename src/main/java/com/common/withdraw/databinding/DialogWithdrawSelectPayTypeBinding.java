/*
 * Exposes the pay-type picker's six views as public final fields: two frames to pick from, a check
 * image in each, a cancel row and a button row. The Impl finds them in the inflated layout.
 */
package com.common.withdraw.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Binding for R.layout.dialog_withdraw_select_pay_type:
 * the choice of 微信 (flFirst) or 支付宝 (flSecond).
 */
public abstract class DialogWithdrawSelectPayTypeBinding extends ExpressionlessBinding {
  @NonNull
  public final FrameLayout flFirst;
  @NonNull
  public final FrameLayout flSecond;
  @NonNull
  public final ImageView ivCheckFirst;
  @NonNull
  public final ImageView ivCheckSecond;
  @NonNull
  public final LinearLayout llCancel;
  @NonNull
  public final RelativeLayout rlBtn;

  /**
   * The parameter order is fixed and must match the Impl's super call; the local field count goes
   * to ViewDataBinding unchanged.
   */
  protected DialogWithdrawSelectPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFirst, FrameLayout flSecond, ImageView ivCheckFirst, ImageView ivCheckSecond, LinearLayout llCancel, RelativeLayout rlBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFirst = flFirst;
    this.flSecond = flSecond;
    this.ivCheckFirst = ivCheckFirst;
    this.ivCheckSecond = ivCheckSecond;
    this.llCancel = llCancel;
    this.rlBtn = rlBtn;
  }
}
