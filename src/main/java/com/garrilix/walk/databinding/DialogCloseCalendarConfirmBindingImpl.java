/*
 * Sets the buttons' listeners once, on the first rebind after construction, and reads
 * mClickHandler only when a click arrives, so a later handler change needs no new listeners. Dirty
 * flags track pending work under the object's lock: invalidateAll sets the full-rebind bit,
 * setClickHandler sets the handler bit, and executeBindings takes and clears them all at once.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garrilix.walk.BR;
import com.garrilix.walk.dialog.CloseCalendarConfirmDialog;

import unnamed.ClickListener;

/**
 * Binds dialog_close_calendar_confirm: binding_1 calls clickHandler.onCancel(), binding_2 onConfirm().
 */
public class DialogCloseCalendarConfirmBindingImpl extends DialogCloseCalendarConfirmBinding implements ClickListener.ClickCallback {

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public DialogCloseCalendarConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views by their tags: the root LinearLayout at 0 and the two
        // buttons at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DialogCloseCalendarConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // These ids come back as sourceId in _internalCallbackOnClick, where any value other than
        // 1 counts as confirm.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // The field initializer sets every bit first; this replaces them with 0x2, so the first
        // executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: a pending handler bit is dropped, and
                // executeBindings acts only on 0x2 anyway.
                mDirtyFlags = 0x2L;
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
        // Only the clickHandler id is accepted; false tells the caller the variable does not
        // belong to this layout.
        if (BR.clickHandler == variableId) {
            setClickHandler((CloseCalendarConfirmDialog.CloseCalendarClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable CloseCalendarConfirmDialog.CloseCalendarClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Only the handler bit is set, so the rebind that follows leaves the listeners
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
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
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCallback1);
            this.btnConfirm.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CloseCalendarConfirmDialog.CloseCalendarClickHandler clickHandler = mClickHandler;
        // A click before a handler is set does nothing.
        if (clickHandler == null) {
            return;
        }
        if (sourceId == 1) {
            clickHandler.onCancel();
        } else {
            clickHandler.onConfirm();
        }
    }
    // dirty flags: 0x1L clickHandler, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
