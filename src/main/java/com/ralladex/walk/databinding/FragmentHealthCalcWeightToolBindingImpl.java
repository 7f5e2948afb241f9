/*
 * Concrete binding for the calc-weight layout: it locates views, wires two click listeners and
 * routes their clicks to the bound fragment. The static table maps resource ids to slots in the
 * array that mapBindings fills, and the constructor hands those slots to the base class in its
 * parameter order. A long of dirty flags, guarded by synchronizing on the binding, records what
 * changed. invalidateAll and setFragment set bits and request a rebind, and executeBindings takes
 * and clears the flags, attaching the listeners when the full-rebind bit is present. Clicks read
 * the current fragment when they happen and do nothing while it is null.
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

public class FragmentHealthCalcWeightToolBindingImpl extends FragmentHealthCalcWeightToolBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table starts at slot 3. Slots 0 to 2 hold the root, the back image and the text
        // view, which are located through their tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 3);
        sViewsWithIds.put(R.id.usersetting_top, 4);
        sViewsWithIds.put(R.id.shapeConstraintLayout, 5);
        sViewsWithIds.put(R.id.textView29, 6);
        sViewsWithIds.put(R.id.imageView13, 7);
        sViewsWithIds.put(R.id.layout1, 8);
        sViewsWithIds.put(R.id.iv_boy, 9);
        sViewsWithIds.put(R.id.iv_girle, 10);
        sViewsWithIds.put(R.id.guideline5, 11);
        sViewsWithIds.put(R.id.textView30, 12);
        sViewsWithIds.put(R.id.textView31, 13);
        sViewsWithIds.put(R.id.layout2, 14);
        sViewsWithIds.put(R.id.textView32, 15);
        sViewsWithIds.put(R.id.textView33, 16);
        sViewsWithIds.put(R.id.rulerHeight, 17);
        sViewsWithIds.put(R.id.shapeConstraintLayout22, 18);
        sViewsWithIds.put(R.id.imageView17, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentHealthCalcWeightToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indexes 0 through 19, the highest index used both in the table and in
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHealthCalcWeightToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[14]
            , (com.ralladex.walk.zldr.widget.RulerTopTextView) bindings[17]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Resets the tags on the three tag-located views now that their slots are filled.
        this.backView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.hjq.shape.view.ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value with just the
                // full-rebind bit, the only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 left behind by setFragment.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so callers learn the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralladex.walk.zldr.viewmodel.ToolHealthQAModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.ralladex.walk.zldr.fragment.ToolHealthCalcWeightFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralladex.walk.zldr.viewmodel.ToolHealthQAModel ViewModel) {
    }

    @Override
    public void setFragment(@Nullable com.ralladex.walk.zldr.fragment.ToolHealthCalcWeightFragment Fragment) {
        // The field is written before the flag and the notification, so property observers and the
        // next click both see the new fragment.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the @Bindable fragment property that it changed.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is tracked and no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter running during binding then
            // marks a new pass instead of having its bit wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners. A fragment change alone binds nothing,
        // because the listeners read this.fragment when clicked. Example: after the first pass,
        // setFragment leaves the flags at 0x2, this test yields 0, and the block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backView.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the field into a local once, so the null check and the call use the same
                // reference.
                com.ralladex.walk.zldr.fragment.ToolHealthCalcWeightFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onBackClick();
                }
                break;
            }
            case 2: {
                // Source 2 is the listener attached to the text view in executeBindings. It
                // forwards the calculate click under the same null rule as source 1.
                com.ralladex.walk.zldr.fragment.ToolHealthCalcWeightFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onCalcWeightClick();
                }
                break;
            }
        }
    }
    // dirty flags: 0x2L fragment changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
