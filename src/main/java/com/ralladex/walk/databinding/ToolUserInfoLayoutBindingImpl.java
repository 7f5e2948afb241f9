/*
 * Connects the profile rows to the fragment. On a full rebind, each of the eight clickable views
 * gets a ClickListener that carries its slot number, and every click returns through
 * _internalCallbackOnClick, which picks the fragment method by that number. Setting the fragment
 * or view model only marks a dirty bit and asks for a rebind. The listeners are not replaced then,
 * because they look up mFragment at click time. mDirtyFlags is read and changed only under this
 * object's lock.
 */
package com.ralladex.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralladex.walk.BR;
import com.ralladex.walk.R;
import com.ralladex.walk.zldr.fragment.ToolUserInfoFragment;
import com.ralladex.walk.zldr.viewmodel.ToolHealthResportViewModel;

import unnamed.ClickListener;

/**
 * Binds tool_user_info_layout. Slots 1-8 are the back image and the clickable rows (a click reports
 * its slot as source id); the weight row has no handler and no slot of its own.
 */
public class ToolUserInfoLayoutBindingImpl extends ToolUserInfoLayoutBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9-16 hold the views found by id, which are the ones the base class exposes as
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarImage, 9);
        sViewsWithIds.put(R.id.headerLayout, 10);
        sViewsWithIds.put(R.id.textUserName, 11);
        sViewsWithIds.put(R.id.textGender, 12);
        sViewsWithIds.put(R.id.textAge, 13);
        sViewsWithIds.put(R.id.textHeight, 14);
        sViewsWithIds.put(R.id.textWeight, 15);
        sViewsWithIds.put(R.id.textSignature, 16);
    }
    // views: [1] back, [2] avatar, [3] name, [4] gender, [5] age, [6] height, [7] signature, [8] settings
    private final View[] mClickViews = new View[9];

    public ToolUserInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 is the root, 1-8 are the click views, and 9-16 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ToolUserInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: textAge is
        // slot 13 but the third view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (View) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        ((View) bindings[0]).setTag(null);
        // Starts at 1 and leaves index 0 empty, so an array index equals both the slot and the
        // click source id.
        for (int i = 1; i < mClickViews.length; i++) {
            mClickViews[i] = (View) bindings[i];
            mClickViews[i].setTag(null);
        }
        // Links the root view to this binding, so a later bind on that root returns this instance.
        setRootTag(root);
        // Schedules the first pass, which is the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces instead of ORing, because executeBindings acts only on the full-rebind
                // bit.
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
        // Dispatches by the generated BR id; a value of the wrong type fails the cast here.
        if (BR.fragment == variableId) {
            setFragment((ToolUserInfoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ToolHealthResportViewModel) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable ToolUserInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // This bit triggers a pass but does not set 0x4, so the listeners already attached
            // stay; they read the new fragment when tapped.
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
        // Always false, because the constructor registers no observed fields that could change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, then bound outside it. A setter that
            // runs meanwhile sets a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full rebind; they read mFragment when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            for (int i = 1; i < mClickViews.length; i++) {
                // Each full rebind creates a fresh listener for each view, using its slot as the
                // source id.
                mClickViews[i].setOnClickListener(new ClickListener(this, i));
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same fragment. Taps
        // before a fragment is set, or after it is set to null, do nothing.
        ToolUserInfoFragment fragment = mFragment;
        if (fragment == null) {
            return;
        }
        // Ids 1-8 match the slots in mClickViews; any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: fragment.closeActivity(); break;
            case 2: fragment.onAvatarClick(); break;
            case 3: fragment.onNameClick(); break;
            case 4: fragment.onSexClick(); break;
            case 5: fragment.onAgeClick(); break;
            case 6: fragment.onHeightClick(); break;
            case 7: fragment.markInfoModified(); break;
            case 8: fragment.onSettingClick(); break;
        }
    }
    // dirty flags: 0x1L fragment, 0x2L viewModel, 0x4L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
