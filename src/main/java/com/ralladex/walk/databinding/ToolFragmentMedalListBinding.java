/*
 * Declares the typed binding for the medal list layout: public view references and a bindable view
 * model. Its static inflate and bind entry points all resolve to
 * R.layout.tool_fragment_medal_list, and the concrete subclass supplies setViewModel and the
 * update logic.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.ralladex.walk.R;
import com.ralladex.walk.zldr.viewmodel.ToolMedalListViewModel;

public abstract class ToolFragmentMedalListBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @NonNull
    public final TitleBarTransparentWhiteBinding titleBar;

    @NonNull
    public final FrameLayout translucentLayout;

    @NonNull
    public final RecyclerView medalRecyclerView;

    /**
     * Holds the model passed to setViewModel; the subclass reads it when it binds the summary
     * text.
     */
    @Bindable
    protected ToolMedalListViewModel mViewModel;

    /**
     * The subclass passes the views in a fixed order; four are kept under new names, for example
     * flTranslucent becomes translucentLayout and rvMedal becomes medalRecyclerView.
     */
    protected ToolFragmentMedalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
         FrameLayout flTranslucent,  ImageView imageView10,  TitleBarTransparentWhiteBinding titleBar,
         RecyclerView rvMedal, TextView textView, TextView textView26) {
        super(_bindingComponent, _root, _localFieldCount);
        this.translucentLayout = flTranslucent;
        this.titleBar = titleBar;
        this.medalRecyclerView = rvMedal;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable ToolMedalListViewModel viewModel);

    /**
     * The overloads that take no component use the default DataBindingComponent and forward to the
     * deprecated overloads, which call inflateInternal with this layout id.
     */
    @NonNull
    public static ToolFragmentMedalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolFragmentMedalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolFragmentMedalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ToolFragmentMedalListBinding>inflateInternal(inflater, R.layout.tool_fragment_medal_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ToolFragmentMedalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ToolFragmentMedalListBinding>inflateInternal(inflater, R.layout.tool_fragment_medal_list, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout, using the default component; the result is
     * cast to this type.
     */
    public static ToolFragmentMedalListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentMedalListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ToolFragmentMedalListBinding)bind(bindingComponent, view, R.layout.tool_fragment_medal_list);
    }
}
