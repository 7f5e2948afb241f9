/*
 * Declares the view fields and bindable variables of tool_fragment_bmi_calculator: a spacer frame,
 * two RulerView instances and the binding of an included title bar. The view model and the click
 * listener are stored by abstract setters in a subclass and read back through the getters here.
 * inflate() builds the tree via ViewDataBinding with the default component, and bind() wraps an
 * existing tree. Both rely on the subclass to pass the views in constructor order.
 */
package com.ralladex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarBinding;
import com.ralladex.walk.R;
import com.ralladex.walk.zldr.fragment.ToolBMICalculatorFragment;
import com.ralladex.walk.zldr.viewmodel.ToolBMICalculatorViewModel;
import com.ralladex.walk.zldr.widget.RulerView;

/**
 * Binding for R.layout.tool_fragment_bmi_calculator: the two rulers, the status-bar spacer and the
 * included title bar. Both variables have a getter, so Kotlin can assign them as properties.
 */
public abstract class ToolFragmentBmiCalculatorBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flTranslucent;

    @NonNull
    public final RulerView rulerSecond;

    @NonNull
    public final RulerView rulerTop;

    /**
     * A nested binding rather than a view: its fields belong to the included title bar layout, and
     * the subclass forwards invalidation, pending checks and binding passes to it.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @Bindable
    protected ToolBMICalculatorViewModel mViewModel;

    /**
     * Set through setListener; the subclass calls its calculate() when the calculate button is
     * clicked.
     */
    @Bindable
    protected ToolBMICalculatorFragment.BmiCalculateClick mListener;

    protected ToolFragmentBmiCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
         FrameLayout flTranslucent,  RulerView rulerSecond,  RulerView rulerTop,  TitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTranslucent = flTranslucent;
        this.rulerSecond = rulerSecond;
        this.rulerTop = rulerTop;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable ToolBMICalculatorViewModel viewModel);

    @Nullable
    public ToolBMICalculatorViewModel getViewModel() {
        // Returns the last value passed to setViewModel, or null before any call.
        return mViewModel;
    }

    /**
     * The subclass registers this variable under the id BR.fragment, so setVariable(BR.fragment,
     * …) lands here.
     */
    public abstract void setListener(@Nullable ToolBMICalculatorFragment.BmiCalculateClick listener);

    @Nullable
    public ToolBMICalculatorFragment.BmiCalculateClick getListener() {
        return mListener;
    }

    @NonNull
    public static ToolFragmentBmiCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolFragmentBmiCalculatorBinding>inflateInternal(inflater, R.layout.tool_fragment_bmi_calculator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolFragmentBmiCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the root.
        return inflate(inflater, null, false);
    }

    public static ToolFragmentBmiCalculatorBinding bind(@NonNull View view) {
        return (ToolFragmentBmiCalculatorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_bmi_calculator);
    }
}
