/*
 * Wires tool_change_date_layout: four views are found by id and passed to the base class, and one
 * more view, held privately as mboundView1, gets a click listener that forwards to the fragment. A
 * dirty-bit word tracks which variables changed. executeBindings attaches the listener only when
 * the full-rebind bit is set, so a later setFragment or setViewModel never touches the views. The
 * click path reads mFragment when the click happens, so a fragment set after inflation still
 * receives it.
 */
package com.ralladex.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralladex.walk.BR;
import com.ralladex.walk.R;
import com.ralladex.walk.zldr.fragment.ToolChangeDateFragment;
import com.ralladex.walk.zldr.viewmodel.ToolHealthResportViewModel;

import unnamed.ClickListener;

/**
 * Binds tool_change_date_layout: the save text (binding_1) calls fragment.onSaveClick().
 */
public class ToolChangeDateLayoutBindingImpl extends ToolChangeDateLayoutBinding implements ClickListener.ClickCallback {

    /**
     * Slot 1 is not listed: mboundView1 has no entry here and is found by mapBindings through its
     * layout tag, which is why the numbered ids start at 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 2);
        sViewsWithIds.put(R.id.ivFinish, 3);
        sViewsWithIds.put(R.id.barTitle, 4);
        sViewsWithIds.put(R.id.changeDateDetail, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ToolChangeDateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ToolChangeDateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not parameter order: barTitle is slot 4, the edit text 5,
        // flTranslucent 2 and ivFinish 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeEditText) bindings[5]
            , (View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives. The listener is created before
        // invalidateAll so the first pass has something to attach.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-rebind bit 0x4 alone; the fragment and view model bits 0x1
                // and 0x2 are implied by it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the fragment and view model ids are accepted; any other id returns false and
        // nothing is stored.
        if (BR.fragment == variableId) {
            setFragment((ToolChangeDateFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ToolHealthResportViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable ToolChangeDateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment, but executeBindings does not test it, so this rebind
            // leaves the listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ToolHealthResportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits a setter sets after this point are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x4, so the listener is set. A later
        // setFragment leaves 0x1, the test fails, and the same listener stays attached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The local copy keeps the null check and the call on the same object even if setFragment
        // runs meanwhile. sourceId is not checked because only one callback exists.
        ToolChangeDateFragment fragment = mFragment;
        if (fragment != null) {
            fragment.onSaveClick();
        }
    }
    // dirty flags: 0x1L fragment, 0x2L viewModel, 0x4L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
