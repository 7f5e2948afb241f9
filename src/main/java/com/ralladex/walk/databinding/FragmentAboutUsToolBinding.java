/*
 * Abstract binding for the fragment_about_us_tool layout: it holds the seven views that carry
 * click handlers or the version text, the bindable ToolAboutUsFragment, and static factories that
 * inflate or bind that layout. FragmentAboutUsToolBindingImpl fills the fields through the
 * protected constructor and supplies setFragment and setViewModel. Every factory ends in
 * ViewDataBinding with the fragment_about_us_tool layout id, so the data-binding mapper decides
 * which implementation comes back.
 */
package com.ralladex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralladex.walk.R;
import com.ralladex.walk.zldr.fragment.ToolAboutUsFragment;
import com.ralladex.walk.zldr.viewmodel.UserMeSettingModel;

public abstract class FragmentAboutUsToolBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutusChehui;

  @NonNull
  public final RelativeLayout aboutusPic;

  @NonNull
  public final RelativeLayout aboutusPolicy;

  @NonNull
  public final RelativeLayout aboutusPrivacy;

  @NonNull
  public final RelativeLayout aboutusRightsia;

  @NonNull
  public final TextView aboutusVersion;

  @NonNull
  public final ImageView fragmentAboutUsBackButton;

  /**
   * Read by the Impl at click time, not during executeBindings; while it is null, clicks on the
   * screen are ignored.
   */
  @Bindable
  protected ToolAboutUsFragment mFragment;

  /**
   * Parameters are positional: the Impl passes bindings array entries in exactly this order, e.g.
   * aboutusChehui is bindings[4] and fragmentAboutUsBackButton is bindings[1], so any change here
   * must be mirrored in the Impl's super call.
   */
  protected FragmentAboutUsToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutusChehui, ImageView aboutusNo, TextView aboutusNoStr, RelativeLayout aboutusPic,
      RelativeLayout aboutusPolicy, RelativeLayout aboutusPrivacy, RelativeLayout aboutusRightsia,
      TextView aboutusVersion, TextView chehuiLeftName, TextView chehuiLeftName2, ImageView chehuiRightFinish,
      ImageView fragmentAboutUsBackButton, TextView itemCache, TextView itemCache2,
      TextView itemCache3, TextView itemCache34, TextView oneworldLeftName, TextView oneworldLeftName2,
      TextView oneworldLeftName22, TextView oneworldLeftName23, TextView oneworldLeftName234,
      TextView oneworldLeftName3, TextView oneworldLeftName34, ImageView oneworldRightFinish,
      ImageView oneworldRightFinish2, ImageView oneworldRightFinish3, ImageView oneworldRightFinish34,
      RelativeLayout settingTopbar, AppCompatTextView usersettingTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutusChehui = aboutusChehui;
    this.aboutusPic = aboutusPic;
    this.aboutusPolicy = aboutusPolicy;
    this.aboutusPrivacy = aboutusPrivacy;
    this.aboutusRightsia = aboutusRightsia;
    this.aboutusVersion = aboutusVersion;
    this.fragmentAboutUsBackButton = fragmentAboutUsBackButton;
  }

  public abstract void setFragment(@Nullable ToolAboutUsFragment fragment);

  public abstract void setViewModel(@Nullable UserMeSettingModel viewModel);

  /**
   * Uses the default DataBindingComponent; root and attachToRoot have their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static FragmentAboutUsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_about_us_tool through ViewDataBinding, which builds the binding for the
    // new root view; the type argument fixes the return type.
    return ViewDataBinding.<FragmentAboutUsToolBinding>inflateInternal(inflater, R.layout.fragment_about_us_tool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the view is inflated without a parent, so no container's
    // layout params are applied to its root.
    return ViewDataBinding.<FragmentAboutUsToolBinding>inflateInternal(inflater, R.layout.fragment_about_us_tool, null, false, component);
  }

  public static FragmentAboutUsToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsToolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the mapper returns this layout's binding; for a view whose tag
    // belongs to another layout, the mapper throws IllegalArgumentException before the cast.
    return (FragmentAboutUsToolBinding)ViewDataBinding.bind(component, view, R.layout.fragment_about_us_tool);
  }
}
