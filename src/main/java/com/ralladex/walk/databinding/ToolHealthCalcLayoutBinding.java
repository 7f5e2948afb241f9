/*
 * Declares the typed binding for the health calculator layout. It exposes three image views and a
 * bindable fragment, with abstract setters for the fragment and for a report view model. Its
 * static inflate and bind overloads all resolve to R.layout.tool_health_calc_layout, using the
 * default component unless one is passed.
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

import com.ralladex.walk.R;
import com.ralladex.walk.zldr.fragment.ToolHealthCalcFragment;
import com.ralladex.walk.zldr.viewmodel.ToolHealthResportViewModel;

public abstract class ToolHealthCalcLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    /**
     * Holds the fragment passed to setFragment, for the concrete binding to use.
     */
    @Bindable
    protected ToolHealthCalcFragment mFragment;

    /**
     * The subclass passes eight views in a fixed order; only the three image views are kept as
     * fields.
     */
    protected ToolHealthCalcLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTranslucent,  ImageView imageView1,  ImageView imageView2,  ImageView imageView3,  TextView textView,  TextView textView23,  TextView textView24,  View view29) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
    }

    public abstract void setFragment(@Nullable ToolHealthCalcFragment fragment);

    public abstract void setViewModel(@Nullable ToolHealthResportViewModel viewModel);

    @NonNull
    public static ToolHealthCalcLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolHealthCalcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated overloads take an explicit component and call inflateInternal with this
     * layout's id; the shorter overloads forward here with the default component.
     */
    @NonNull
    @Deprecated
    public static ToolHealthCalcLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ToolHealthCalcLayoutBinding>inflateInternal(inflater, R.layout.tool_health_calc_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ToolHealthCalcLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ToolHealthCalcLayoutBinding>inflateInternal(inflater, R.layout.tool_health_calc_layout, null, false, bindingComponent);
    }

    public static ToolHealthCalcLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base bind result to this type, so the view must come from tool_health_calc_layout.
     */
    @Deprecated
    public static ToolHealthCalcLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ToolHealthCalcLayoutBinding)bind(bindingComponent, view, R.layout.tool_health_calc_layout);
    }
}
