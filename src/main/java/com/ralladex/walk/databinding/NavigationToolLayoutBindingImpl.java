/*
 * Locates the four views of navigation_tool_layout by id and hands them to the base class, then
 * keeps a dirty-bit word that records whether a rebind is due. The layout binds no expression, so
 * executeBindings only clears the flags. Setting the view model sets a bit and queues a rebind
 * that leaves the views untouched. The constructor ends with invalidateAll, so a first pass is
 * queued after the views and the root tag are in place.
 */
package com.ralladex.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralladex.walk.BR;
import com.ralladex.walk.R;
import com.ralladex.walk.zldr.viewmodel.NavigationViewModel;

/**
 * Binds navigation_tool_layout. Every view is found by id; nothing is bound from the view model.
 */
public class NavigationToolLayoutBindingImpl extends NavigationToolLayoutBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root, hence
     * five slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navContainer, 1);
        sViewsWithIds.put(R.id.tabHealth, 2);
        sViewsWithIds.put(R.id.tabFound, 3);
        sViewsWithIds.put(R.id.tabUser, 4);
    }

    public NavigationToolLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private NavigationToolLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tabHealth is slot 2 and tabFound slot 3, so the
        // casts cross over. A new id needs its own slot and a larger count in mapBindings.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending viewModel bit is dropped; the full-rebind
                // bit 0x2 covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((NavigationViewModel) variable);
            return true;
        }
        // Unknown variable ids are reported as not handled; nothing is stored and nothing throws.
        return false;
    }

    @Override
    public void setViewModel(@Nullable NavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Clears every bit without reading them; with no bound expressions the flags only
            // drive hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L viewModel, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
