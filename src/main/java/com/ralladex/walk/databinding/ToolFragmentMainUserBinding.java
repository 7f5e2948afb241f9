/*
 * Declares the binding type for the tool_fragment_main_user layout. It keeps ten of the layout's
 * views as public fields and holds two bindable variables, a ToolMainUserFragment.UserMenuActions
 * click handler and a ToolMainUserViewModel, whose setters are abstract and left to a subclass.
 * The inflate overloads build the view tree from the layout and return its binding, while bind
 * wraps a tree that already exists.
 */
package com.ralladex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeView;
import com.ralladex.walk.R;
import com.ralladex.walk.zldr.fragment.ToolMainUserFragment;
import com.ralladex.walk.zldr.viewmodel.ToolMainUserViewModel;

public abstract class ToolFragmentMainUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFollow;

  @Bindable
  protected ToolMainUserFragment.UserMenuActions mClickHandler;

  @Bindable
  protected ToolMainUserViewModel mViewModel;

  /**
   * Takes the views in a fixed order and keeps ten of them in fields; _localFieldCount is the
   * number of observable slots the base class tracks.
   */
  protected ToolFragmentMainUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout flToolUserHead, FrameLayout frameContainer, ImageView imageAvatar,
      LinearLayout layoutMenu, RecyclerView recyclerViewTop, RecyclerView recyclerViewBottom,
      ShapeView shapeView, ShapeView shapeView2, TextView tvName, TextView tvLevel, TextView textView20,
      TextView textView22, TextView tvSignature, TextView tvCount, TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.imageAvatar = imageAvatar;
    this.layoutMenu = layoutMenu;
    this.recyclerViewTop = recyclerViewTop;
    this.recyclerViewBottom = recyclerViewBottom;
    this.tvName = tvName;
    this.tvLevel = tvLevel;
    this.tvSignature = tvSignature;
    this.tvCount = tvCount;
    this.tvFollow = tvFollow;
  }

  public abstract void setClickHandler(@Nullable ToolMainUserFragment.UserMenuActions clickHandler);

  public abstract void setViewModel(@Nullable ToolMainUserViewModel viewModel);

  @NonNull
  public static ToolFragmentMainUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the app's default DataBindingComponent and no parent, so the root view gets
    // no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object viewComponent) {
    return ViewDataBinding.<ToolFragmentMainUserBinding>inflateInternal(inflater, R.layout.tool_fragment_main_user, null, false, viewComponent);
  }

  @NonNull
  public static ToolFragmentMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; in either case the binding of the
    // inflated layout is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object viewComponent) {
    return ViewDataBinding.<ToolFragmentMainUserBinding>inflateInternal(inflater, R.layout.tool_fragment_main_user, root, attachToRoot, viewComponent);
  }

  public static ToolFragmentMainUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMainUserBinding bind(@NonNull View view,
      @Nullable Object viewComponent) {
    // view must be the root of a tool_fragment_main_user layout; the base result is cast to this
    // type, and a binding of any other type fails that cast.
    return (ToolFragmentMainUserBinding)bind(viewComponent, view, R.layout.tool_fragment_main_user);
  }
}
