/*
 * Declares the abstract binding for the fragment_tool_day_step layout: it holds typed references
 * to the layout's views and the bindable viewModel and fragment variables. Subclasses supply the
 * two setters. The static inflate and bind methods build instances through ViewDataBinding, keyed
 * by the layout id, and use the default binding component when none is given.
 */
package com.ralladex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralladex.walk.R;
import com.ralladex.walk.zldr.fragment.ToolDayStepFragment;
import com.ralladex.walk.zldr.viewmodel.ToolDayStepViewModel;

public abstract class FragmentToolDayStepBinding extends ViewDataBinding {

    /**
     * Exposed to the layout as a bindable variable; subclasses store it here from setViewModel.
     */
    @Bindable
    protected ToolDayStepViewModel viewModel;
    @Bindable
    protected ToolDayStepFragment fragment;

    @NonNull
    public final TextView textTarget;
    @NonNull
    public final TextView kcalValue;
    @NonNull
    public final TextView kmValue;
    @NonNull
    public final TextView textStepCount;
    @NonNull
    public final TextView textDuration;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textTip;
    @NonNull
    public final RecyclerView stepList;
    @NonNull
    public final TextView textChangeTarget;
    @NonNull
    public final TextView textRemaining;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Each view reference is final and set only here; the progressBar field comes from the
     * targetPb argument.
     */
    protected FragmentToolDayStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textTarget, TextView kcalValue, TextView kmValue, TextView textStepCount,
            ConstraintLayout kcalLay, ConstraintLayout kmLay, TextView textDuration, TextView textTitle,
            LinearLayoutCompat recordLay, TextView textTip, RecyclerView stepList, TextView textChangeTarget, TextView textRemaining,
            FrameLayout targetLay, ProgressBar targetPb, TextView titleTv) {
        // _localFieldCount is the number of observable slots the subclass watches for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.textTarget = textTarget;
        this.kcalValue = kcalValue;
        this.kmValue = kmValue;
        this.textStepCount = textStepCount;
        this.textDuration = textDuration;
        this.textTitle = textTitle;
        this.textTip = textTip;
        this.stepList = stepList;
        this.textChangeTarget = textChangeTarget;
        this.textRemaining = textRemaining;
        this.progressBar = targetPb;
    }

    public abstract void setFragment(@Nullable ToolDayStepFragment fragment);

    public abstract void setViewModel(@Nullable ToolDayStepViewModel viewModel);

    @NonNull
    public static FragmentToolDayStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil when no component is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentToolDayStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentToolDayStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_tool_day_step and returns its binding; when attachToRoot is true, the
        // new view is added to root.
        return ViewDataBinding.<FragmentToolDayStepBinding>inflateInternal(inflater, R.layout.fragment_tool_day_step, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentToolDayStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and does not attach the result, so the root's layout
        // parameters are not resolved against any container.
        return ViewDataBinding.<FragmentToolDayStepBinding>inflateInternal(inflater, R.layout.fragment_tool_day_step, null, false, component);
    }

    public static FragmentToolDayStepBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentToolDayStepBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_tool_day_step.
        return (FragmentToolDayStepBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tool_day_step);
    }
}
