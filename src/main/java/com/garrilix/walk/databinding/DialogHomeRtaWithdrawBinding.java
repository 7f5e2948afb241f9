/*
 * Gives the withdraw dialog's layout a typed handle: three final fields hold its action text, its
 * ad hint text and its confirm frame, and a bindable field holds the click handler. The class is
 * abstract, so a subclass supplies setController, and getController returns what that method
 * stored. Instances come from the static inflate, which builds the view from
 * dialog_home_rta_withdraw, or from bind, which wraps a view already built from it. Both go
 * through ViewDataBinding with DataBindingUtil's default component.
 */
package com.garrilix.walk.databinding;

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

import com.garrilix.walk.R;
import com.garrilix.walk.dialog.HomeRtaWithdrawDialog;

/**
 * Binding for R.layout.dialog_home_rta_withdraw: the close image and the confirm button call the controller.
 */
public abstract class DialogHomeRtaWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTv;
  @NonNull
  public final TextView adHintTv;
  @NonNull
  public final FrameLayout confirmBtn;
  /**
   * This class never writes the field itself, so getController returns null until a subclass's
   * setController has stored a handler.
   */
  @Bindable
  protected HomeRtaWithdrawDialog.HomeRtaWithdrawClickHandler mController;

  /**
   * The views are passed in rather than looked up here, and as final fields they stay fixed for
   * the binding's life.
   */
  protected DialogHomeRtaWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionTv, TextView adHintTv, FrameLayout confirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTv = actionTv;
    this.adHintTv = adHintTv;
    this.confirmBtn = confirmBtn;
  }

  public abstract void setController(@Nullable HomeRtaWithdrawDialog.HomeRtaWithdrawClickHandler controller);

  @Nullable
  public HomeRtaWithdrawDialog.HomeRtaWithdrawClickHandler getController() {
    return mController;
  }

  @NonNull
  public static DialogHomeRtaWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogHomeRtaWithdrawBinding>inflateInternal(inflater, R.layout.dialog_home_rta_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHomeRtaWithdrawBinding bind(@NonNull View view) {
    // The layout id tells the mapper which binding to build for the view; the cast throws
    // ClassCastException if that layout maps to another binding class.
    return (DialogHomeRtaWithdrawBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_home_rta_withdraw);
  }
}
