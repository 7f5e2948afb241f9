/*
 * Builds the binding for the BMI calculator screen: mapBindings fills six slots, slot 2 is
 * inflated as the included title bar binding and slots 3 to 5 are found by id. The title bar is
 * registered as a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it, so the pair behaves as one. Setters only set a dirty bit and
 * queue a rebind; the click path reads mListener when the click happens, so a listener set after
 * inflation still works.
 */
package com.ralladex.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralladex.walk.BR;
import com.ralladex.walk.R;

import unnamed.ClickListener;

/**
 * Connects the calculate button (slot 1) to listener.calculate(). The title bar is included in
 * slot 2. Dirty bits: 0x1 viewModel, 0x2 listener, 0x4 full rebind.
 */
public class ToolFragmentBmiCalculatorBindingImpl extends ToolFragmentBmiCalculatorBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six is the slot count. setIncludes on slot 0 says the root contains the title_bar
        // layout, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.example.library_mvvm.R.layout.title_bar});
        // Slots 1 and 2 are absent: slot 1 is the tagged calculate text and slot 2 the include, so
        // ids start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 3);
        sViewsWithIds.put(R.id.rulerTop, 4);
        sViewsWithIds.put(R.id.rulerSecond, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ToolFragmentBmiCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolFragmentBmiCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rulerSecond comes from slot 5 and rulerTop from slot 4, the reverse of sViewsWithIds
        // order; keep the casts matched to that table.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.ralladex.walk.zldr.widget.RulerView) bindings[5]
            , (com.ralladex.walk.zldr.widget.RulerView) bindings[4]
            , (com.example.library_mvvm.databinding.TitleBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Rebind requests of the title bar go through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass has a listener to attach.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Resets the title bar too, so a full rebind of this screen also rebinds the included
        // layout.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either binding has work: with flags 0 here but a change queued in the title
        // bar, this still returns true.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralladex.walk.zldr.viewmodel.ToolBMICalculatorViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            // BR.fragment maps to setListener, so the value bound as fragment must be a
            // BmiCalculateClick or this cast throws ClassCastException.
            setListener((com.ralladex.walk.zldr.fragment.ToolBMICalculatorFragment.BmiCalculateClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralladex.walk.zldr.viewmodel.ToolBMICalculatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.ralladex.walk.zldr.fragment.ToolBMICalculatorFragment.BmiCalculateClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The click reads mListener when it happens, so no view needs rebinding.
            mDirtyFlags |= 0x2L;
        }
        // Notifies BR.fragment, the id this variable is registered under in setVariable.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the title bar so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits a setter sets after this point wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached on the full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Runs the title bar's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no listener set the click is ignored.
        com.ralladex.walk.zldr.fragment.ToolBMICalculatorFragment.BmiCalculateClick listener = mListener;
        // The local copy keeps the null check and the call on the same object if setListener runs
        // meanwhile.
        if (listener != null) {
            listener.calculate();
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings is true until the first pass; the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
