/*
 * Declares the views and variables that the main health page exposes. The constructor receives
 * views of tool_fragment_main_health in a fixed order and copies the ones listed as fields. The
 * view model and the click handler are stored by abstract setters in a subclass and read back
 * through the getters. inflate() creates the tree via ViewDataBinding with the default component,
 * and bind() wraps one already inflated from the same layout.
 */
package com.ralladex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ralladex.walk.R;
import com.ralladex.walk.zldr.fragment.ToolMainHealthFragment;
import com.ralladex.walk.zldr.viewmodel.ToolMainHealthViewModel;

/**
 * Binding for R.layout.tool_fragment_main_health.
 */
public abstract class ToolFragmentMainHealthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;
  @NonNull
  public final ImageView ivToolUserHead;
  @NonNull
  public final ImageView ivMainHealthData;
  @NonNull
  public final ImageView ivHealthQa;
  @NonNull
  public final ShapeLinearLayout llHealthData;
  @NonNull
  public final TextView tvHealthQa;
  @NonNull
  public final TextView tvStepCount;
  @NonNull
  public final TextView tvDistance;
  @NonNull
  public final TextView tvCalorie;
  @Bindable
  protected ToolMainHealthViewModel mViewModel;
  /**
   * Named fragment but typed as the fragment's ClickHandler, so any ClickHandler can be set here.
   */
  @Bindable
  protected ToolMainHealthFragment.ClickHandler mFragment;

  /**
   * Argument order is fixed by the subclass's casts, not by the field order: tvHealthQa comes
   * ninth, between imageView4 and ivMainHealthData, so a new view must be inserted at the matching
   * position on both sides.
   */
  protected ToolFragmentMainHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout flToolUserHead, FrameLayout flTranslucent, Guideline guideline,
      HorizontalScrollView horizontalScrollView, ImageView imageHeader, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, TextView tvHealthQa, ImageView ivMainHealthData,
      ImageView ivHealthQa, ImageView ivToolUserHead, ShapeLinearLayout llHealthData,
      ShapeTextView shapeTextView2, TextView textView4, TextView tvStepCount, TextView textView6,
      TextView tvDistance, TextView textView8, TextView tvCalorie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.ivToolUserHead = ivToolUserHead;
    this.ivMainHealthData = ivMainHealthData;
    this.ivHealthQa = ivHealthQa;
    this.llHealthData = llHealthData;
    this.tvHealthQa = tvHealthQa;
    this.tvStepCount = tvStepCount;
    this.tvDistance = tvDistance;
    this.tvCalorie = tvCalorie;
  }

  public abstract void setViewModel(@Nullable ToolMainHealthViewModel viewModel);

  public abstract void setFragment(@Nullable ToolMainHealthFragment.ClickHandler fragment);

  @Nullable
  public ToolMainHealthViewModel getViewModel() {
    // Returns the last value set, or null before any setViewModel call.
    return mViewModel;
  }

  @Nullable
  public ToolMainHealthFragment.ClickHandler getFragment() {
    // Returns the click handler stored by setFragment, or null before any call.
    return mFragment;
  }

  @NonNull
  public static ToolFragmentMainHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to the parent; false uses the parent only for layout params.
    return ViewDataBinding.<ToolFragmentMainHealthBinding>inflateInternal(inflater, R.layout.tool_fragment_main_health, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentMainHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  public static ToolFragmentMainHealthBinding bind(@NonNull View view) {
    // The view must come from tool_fragment_main_health; the result is cast to this type.
    return (ToolFragmentMainHealthBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_main_health);
  }
}
