/*
 * Holds the abstract binding for the close-calendar confirm dialog: the two button views and the
 * click handler variable. DialogCloseCalendarConfirmBindingImpl fills these in and wires the
 * clicks. inflate and bind reach that Impl through the data binding mappers, so the layout's root
 * must carry its layout tag.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;
import com.garrilix.walk.dialog.CloseCalendarConfirmDialog;

/**
 * Binding for R.layout.dialog_close_calendar_confirm: its two buttons call the click handler.
 */
public abstract class DialogCloseCalendarConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;
  @NonNull
  public final TextView btnConfirm;
  /**
   * Written only by the subclass's setClickHandler; getClickHandler returns it, and it stays null
   * until set.
   */
  @Bindable
  protected CloseCalendarConfirmDialog.CloseCalendarClickHandler mClickHandler;

  protected DialogCloseCalendarConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm) {
    // The Impl passes 0 here, as it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  public abstract void setClickHandler(@Nullable CloseCalendarConfirmDialog.CloseCalendarClickHandler clickHandler);

  @Nullable
  public CloseCalendarConfirmDialog.CloseCalendarClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static DialogCloseCalendarConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a given root only supplies layout params; the view is not added to
    // it.
    return ViewDataBinding.<DialogCloseCalendarConfirmBinding>inflateInternal(inflater, R.layout.dialog_close_calendar_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCloseCalendarConfirmBinding bind(@NonNull View view) {
    // Throws if the view's tag is not this layout's, because DataBinderMapperImpl checks the tag.
    return (DialogCloseCalendarConfirmBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_close_calendar_confirm);
  }
}
