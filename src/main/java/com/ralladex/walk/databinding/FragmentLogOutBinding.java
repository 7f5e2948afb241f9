/*
 * Declares the typed view holder for the fragment_log_out layout, exposing an included title bar
 * binding, a content layout, a text view and a web view. It also holds two bindable variables, a
 * view model and a click proxy from the fragment. The static inflate and bind methods create
 * instances. The setters are abstract and left to a subclass, while the getters return whatever
 * was last stored, which is null until a setter runs.
 */
package com.ralladex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarBinding;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.webview.JLWebView;
import com.ralladex.walk.R;
import com.ralladex.walk.zldr.fragment.LogOutFragment;
import com.ralladex.walk.zldr.viewmodel.LogOutViewModel;

public abstract class FragmentLogOutBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a view, so the title bar's own views are
   * reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ShapeTextView logoutTextView;

  @NonNull
  public final JLWebView webView;

  @Bindable
  protected LogOutViewModel mViewModel;

  /**
   * Returned by getProxyClick. It holds the fragment's click proxy once setProxyClick stores it.
   */
  @Bindable
  protected LogOutFragment.ProxyClick mProxyClick;

  /**
   * Parameters arrive in the subclass's fixed order, and three of them are kept under new names,
   * for example tvApplyLogOut as logoutTextView.
   */
  protected FragmentLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar, LinearLayout llAgreement, ShapeTextView tvApplyLogOut,
      JLWebView webviewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.contentLayout = llAgreement;
    this.logoutTextView = tvApplyLogOut;
    this.webView = webviewId;
  }

  public abstract void setViewModel(@Nullable LogOutViewModel viewModel);

  @Nullable
  public LogOutViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public LogOutFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setProxyClick(@Nullable LogOutFragment.ProxyClick proxyClick);

  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated overload with the default component, so every inflate form
    // shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogOutBinding>inflateInternal(inflater, R.layout.fragment_log_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentLogOutBinding>inflateInternal(inflater, R.layout.fragment_log_out, null, false, component);
  }

  public static FragmentLogOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree. The cast holds only if that tree came from the fragment_log_out
    // layout.
    return (FragmentLogOutBinding)bind(component, view, R.layout.fragment_log_out);
  }
}
