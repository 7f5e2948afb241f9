/*
 * Declares the typed view holder for the fragment_health_calc_weight_tool layout. The static
 * inflate and bind methods turn either the layout resource or an already inflated view tree into
 * an instance. The constructor keeps five of the views it receives as public fields. A concrete
 * subclass supplies the fragment and view-model setters. Callers inflate or bind first and then
 * set the fragment, because click handling reaches the screen through the stored fragment.
 */
package com.ralladex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ralladex.walk.R;
import com.ralladex.walk.zldr.fragment.ToolHealthCalcWeightFragment;
import com.ralladex.walk.zldr.viewmodel.ToolHealthQAModel;
import com.ralladex.walk.zldr.widget.RulerTopTextView;

public abstract class FragmentHealthCalcWeightToolBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout translucentLayout;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView boyImage;

  @NonNull
  public final ImageView girlImage;

  @NonNull
  public final RulerTopTextView rulerHeightView;

  /**
   * Read at click time to dispatch back and calculate clicks. It stays null until setFragment
   * runs, and clicks made before that do nothing.
   */
  @Bindable
  protected ToolHealthCalcWeightFragment fragment;

  /**
   * Receives every view the subclass pulled out of the layout, in a fixed order that must match
   * the casts in the subclass constructor. Only the translucent layout, the back image, the two
   * gender images and the height ruler are kept.
   */
  protected FragmentHealthCalcWeightToolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout translucentLayout, Guideline guideline5,
      ImageView imageView13, ImageView imageView17, ImageView imageView1, ImageView ivBoy,
      ImageView ivGirle, ShapeConstraintLayout layout1, ShapeConstraintLayout layout2,
      RulerTopTextView rulerHeight, ShapeConstraintLayout shapeConstraintLayout,
      ShapeConstraintLayout shapeConstraintLayout22, TextView textView29, TextView textView30,
      TextView textView31, TextView textView32, TextView textView33,
      AppCompatTextView usersettingTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.translucentLayout = translucentLayout;
    this.backView = imageView1;
    this.boyImage = ivBoy;
    this.girlImage = ivGirle;
    this.rulerHeightView = rulerHeight;
  }

  public abstract void setFragment(@Nullable ToolHealthCalcWeightFragment fragment);

  public abstract void setViewModel(@Nullable ToolHealthQAModel viewModel);

  @NonNull
  public static FragmentHealthCalcWeightToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the process-wide default component, so both forms
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthCalcWeightToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding created for its root. When attachToRoot
    // is false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentHealthCalcWeightToolBinding>inflateInternal(inflater, R.layout.fragment_health_calc_weight_tool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthCalcWeightToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthCalcWeightToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached and its layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<FragmentHealthCalcWeightToolBinding>inflateInternal(inflater, R.layout.fragment_health_calc_weight_tool, null, false, component);
  }

  public static FragmentHealthCalcWeightToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthCalcWeightToolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view tree that is already inflated. The cast holds only if the view came from
    // this same layout.
    return (FragmentHealthCalcWeightToolBinding)bind(component, view, R.layout.fragment_health_calc_weight_tool);
  }
}
