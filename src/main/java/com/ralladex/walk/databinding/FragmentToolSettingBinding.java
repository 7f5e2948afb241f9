/*
 * Declares the public face of the settings screen binding. It exposes twelve layout views as final
 * fields and holds a bindable fragment, while the view-model and fragment setters are left to an
 * implementing class. The static inflate and bind methods all resolve to the library's
 * inflateInternal or bind for R.layout.fragment_tool_setting. The overloads with no component use
 * DataBindingUtil's default component.
 */
package com.ralladex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ralladex.walk.R;
import com.ralladex.walk.zldr.fragment.ToolSettingFragment;
import com.ralladex.walk.zldr.viewmodel.UserMeSettingModel;

public abstract class FragmentToolSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutUserInfo;
  @NonNull
  public final ConstraintLayout layoutStepGoal;
  @NonNull
  public final ConstraintLayout layoutClearCache;
  @NonNull
  public final ShapeTextView buttonSubmit;
  @NonNull
  public final FrameLayout frameContainer;
  @NonNull
  public final ImageView imageAvatar;
  @Bindable
  protected ToolSettingFragment fragment;
  @NonNull
  public final Switch switchNotify;
  @NonNull
  public final Switch switchSound;
  @NonNull
  public final Switch switchVibrate;
  @NonNull
  public final TextView textCacheSize;
  @NonNull
  public final TextView textStepGoal;
  @NonNull
  public final ConstraintLayout layoutSettings;

  /**
   * Arguments must arrive in the exact order the implementing class reads them from its bindings
   * array.
   */
  protected FragmentToolSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appCompatTextView, TextView buttonSubmit2, TextView buttonSubmit5,
      ConstraintLayout containerSettings, ConstraintLayout containerSettings2,
      ConstraintLayout containerSettings3, ShapeTextView buttonSubmit, FrameLayout frameContainer,
      ImageView imageIcon, ImageView imageIcon2, ImageView imageIcon3, ImageView imageIcon4,
      ImageView imageAvatar, TextView textLabel, TextView textLabel2,
      TextView textLabel3, TextView textLabel4, TextView textLabel5, Switch switchNotify,
      Switch switchSound, Switch switchVibrate, TextView textValue, TextView textValue2,
      TextView textValue3, TextView textValue4, TextView textValue5,
      ShapeConstraintLayout toolTip, ShapeConstraintLayout toolTip2, ShapeConstraintLayout toolTip3,
      TextView buttonSubmit3, TextView buttonSubmit4, TextView buttonSubmit6, TextView githubText,
      AppCompatTextView appCompatTextView2, ConstraintLayout layoutSettings) {
    // _localFieldCount tells the base class how many observed fields the implementing class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are matched to arguments by position, and several names differ. Of the view
    // arguments, only twelve are stored; the rest are accepted but not kept.
    this.layoutUserInfo = containerSettings;
    this.layoutStepGoal = containerSettings2;
    this.layoutClearCache = containerSettings3;
    this.buttonSubmit = buttonSubmit;
    this.frameContainer = frameContainer;
    this.imageAvatar = imageAvatar;
    this.switchNotify = switchNotify;
    this.switchSound = switchSound;
    this.switchVibrate = switchVibrate;
    // textCacheSize takes the view passed as buttonSubmit3, and textStepGoal the one passed as
    // buttonSubmit6.
    this.textCacheSize = buttonSubmit3;
    this.textStepGoal = buttonSubmit6;
    this.layoutSettings = layoutSettings;
  }

  /**
   * There is no viewModel field here, so storing the model is left to the implementing class.
   */
  public abstract void setViewModel(@Nullable UserMeSettingModel viewModel);

  public abstract void setFragment(@Nullable ToolSettingFragment fragment);

  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot are passed through unchanged, so the inflated layout is added to
    // the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentToolSettingBinding>inflateInternal(inflater, R.layout.fragment_tool_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentToolSettingBinding>inflateInternal(inflater, R.layout.fragment_tool_setting, null, false, component);
  }

  public static FragmentToolSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (FragmentToolSettingBinding)bind(component, view, R.layout.fragment_tool_setting);
  }
}
