/*
 * Concrete binding for the Q&A layout that locates its views, attaches back and submit click
 * listeners, and routes both clicks to the bound fragment. A static id table plus tag lookup fill
 * a twenty-slot array, and the private constructor casts each slot to the type the base
 * constructor expects. A synchronized long of dirty flags tracks pending work: invalidateAll and
 * setFragment set bits and request a rebind, and executeBindings consumes them. The listeners look
 * up the fragment only when clicked, so setting it later needs no rebind.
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

public class FragmentHealthQaToolBindingImpl extends FragmentHealthQaToolBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 19 are views found by id. Slots 0, 1 and 2 (root, back image, submit button)
        // come from their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 3);
        sViewsWithIds.put(R.id.usersetting_top, 4);
        sViewsWithIds.put(R.id.shapeConstraintLayout, 5);
        sViewsWithIds.put(R.id.shapeConstraintLayout2, 6);
        sViewsWithIds.put(R.id.question_index_yes, 7);
        sViewsWithIds.put(R.id.imageView9, 8);
        sViewsWithIds.put(R.id.qaQuestion, 9);
        sViewsWithIds.put(R.id.answeridioms_recyclerView, 10);
        sViewsWithIds.put(R.id.tip_noqa, 11);
        sViewsWithIds.put(R.id.imageView6, 12);
        sViewsWithIds.put(R.id.question_index, 13);
        sViewsWithIds.put(R.id.shapeConstraintLayout22, 14);
        sViewsWithIds.put(R.id.top_it, 15);
        sViewsWithIds.put(R.id.settop_text, 16);
        sViewsWithIds.put(R.id.question_analysis, 17);
        sViewsWithIds.put(R.id.imageView62, 18);
        sViewsWithIds.put(R.id.question_index2, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentHealthQaToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 allows indexes 0 through 19, matching the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHealthQaToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralladex.walk.zldr.widget.DistinguishRecycerView) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.hjq.shape.view.ShapeButton) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[16]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Resets the tags on the root, the back image and the submit button once mapping no longer
        // needs them.
        this.backView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Leaves only the full-rebind bit set, so the first executeBindings attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x4 alone, since that is the only
                // bit executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A leftover 0x2 from setFragment also makes this report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralladex.walk.zldr.viewmodel.ToolHealthQAModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.ralladex.walk.zldr.fragment.ToolHealthQAFragment) variable);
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
    public void setFragment(@Nullable com.ralladex.walk.zldr.fragment.ToolHealthQAFragment Fragment) {
        // Stores the fragment before flagging and notifying, so observers and the next click see
        // the new value.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the @Bindable fragment property.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags inside the lock, so a setter racing with binding sets
            // a bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only for a full rebind. Example: the constructor leaves 0x4, so
        // the first pass attaches them; a later setFragment leaves 0x2, 0x2 & 0x4 is 0, and the
        // pass does nothing, since clicks read this.fragment directly.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backView.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copies the field into a local once, so the null test and the call see the same
                // fragment even if setFragment runs meanwhile.
                com.ralladex.walk.zldr.fragment.ToolHealthQAFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.closeActivity();
                }
                break;
            }
            case 2: {
                // Source 2 comes from the submit button. With a fragment bound, it asks the
                // fragment for the next question.
                com.ralladex.walk.zldr.fragment.ToolHealthQAFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.fetchQuestion();
                }
                break;
            }
        }
    }
    // dirty flags: 0x2L fragment changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
