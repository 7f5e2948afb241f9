/*
 * Binds the health calculator menu: mapBindings fills nine slots. The three tagged images in slots
 * 1 to 3 get click listeners with source ids 1 to 3, and the other views are found by id in slots
 * 4 to 8. Clicks go through _internalCallbackOnClick, which reads mFragment when the click happens
 * and picks the action by source id. Setting the fragment only sets a dirty bit; listeners are
 * attached on the full-rebind pass the constructor queues through invalidateAll.
 */
package com.ralladex.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralladex.walk.BR;
import com.ralladex.walk.R;

import unnamed.ClickListener;

/**
 * Connects the back image (slot 1) and the two calculator entries (slots 2 and 3) to the fragment.
 * setViewModel stores nothing.
 */
public class ToolHealthCalcLayoutBindingImpl extends ToolHealthCalcLayoutBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 1 to 3 are left out: the three images are found through their layout tags, not by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.textView23, 6);
        sViewsWithIds.put(R.id.textView24, 7);
        sViewsWithIds.put(R.id.view29, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ToolHealthCalcLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToolHealthCalcLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in slot order 4, 1, 2, 3, then 5 to 8; imageView1 to imageView3
        // are the images in slots 1 to 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Reads the image fields the base class has just stored and clears the tags mapBindings
        // used to find them.
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener carries its source id; 1, 2 and 3 select the case in
        // _internalCallbackOnClick and must stay matched to the images they are set on in
        // executeBindings.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the full-rebind bit 0x2; the fragment bit 0x1 is implied by it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No included bindings to ask, so only this binding's flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The casts throw ClassCastException if a value of another type arrives under BR.fragment
        // or BR.viewModel.
        if (BR.fragment == variableId) {
            setFragment((com.ralladex.walk.zldr.fragment.ToolHealthCalcFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralladex.walk.zldr.viewmodel.ToolHealthResportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.ralladex.walk.zldr.fragment.ToolHealthCalcFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Clicks read mFragment when they happen, so no view needs rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ralladex.walk.zldr.viewmodel.ToolHealthResportViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on the full rebind only.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView1.setOnClickListener(mCallback1);
            this.imageView2.setOnClickListener(mCallback2);
            this.imageView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no fragment set the click is ignored.
        com.ralladex.walk.zldr.fragment.ToolHealthCalcFragment fragment = mFragment;
        // The local copy keeps the null check and the calls on the same object even if setFragment
        // runs meanwhile.
        if (fragment == null) {
            return;
        }
        // Source ids match the ClickListener numbers: 1 back, 2 weight calculator, 3 BMI
        // calculator; any other id matches no case and nothing happens.
        switch(sourceId) {
            case 1:
                fragment.onBackClick();
                break;
            case 2:
                fragment.openWeightCalculator();
                break;
            case 3:
                fragment.openBmiCalculator();
                break;
        }
    }
    // dirty flags: 0x1L fragment changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
