/*
 * Holds the views of tool_change_date_layout and two bindable variables, a fragment and a view
 * model, whose setters a subclass implements. inflate() creates the view tree through
 * ViewDataBinding with the default component, and bind() attaches to a tree already inflated from
 * the same layout. The constructor only copies the views into final fields, so which view ends up
 * in which field depends on the order the subclass passes them.
 */
package com.ralladex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeEditText;
import com.ralladex.walk.R;
import com.ralladex.walk.zldr.fragment.ToolChangeDateFragment;
import com.ralladex.walk.zldr.viewmodel.ToolHealthResportViewModel;

/**
 * Binding for R.layout.tool_change_date_layout (edit nickname or signature).
 */
public abstract class ToolChangeDateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView barTitle;
  @NonNull
  public final ShapeEditText changeDateDetail;
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View flTranslucent;
  @NonNull
  public final ImageView ivFinish;
  /**
   * Read by the subclass when the save view is clicked; set only through setFragment.
   */
  @Bindable
  protected ToolChangeDateFragment mFragment;
  /**
   * Stored by setViewModel; no view in this layout reads it in the subclass's binding pass.
   */
  @Bindable
  protected ToolHealthResportViewModel mViewModel;

  protected ToolChangeDateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barTitle, ShapeEditText changeDateDetail, View flTranslucent, ImageView ivFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTitle = barTitle;
    this.changeDateDetail = changeDateDetail;
    this.flTranslucent = flTranslucent;
    this.ivFinish = ivFinish;
  }

  public abstract void setFragment(@Nullable ToolChangeDateFragment fragment);

  public abstract void setViewModel(@Nullable ToolHealthResportViewModel viewModel);

  @NonNull
  public static ToolChangeDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolChangeDateLayoutBinding>inflateInternal(inflater, R.layout.tool_change_date_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolChangeDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds the root view.
    return inflate(inflater, null, false);
  }

  public static ToolChangeDateLayoutBinding bind(@NonNull View view) {
    return (ToolChangeDateLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_change_date_layout);
  }
}
