/*
 * Attaches the close and confirm listeners once, on the first rebind, and reads mController only
 * when a click arrives, so the controller can change without new listeners. The two text views are
 * found by id rather than by tag and get no bindings. Dirty flags, guarded by the object's lock,
 * record a full rebind (0x2, from invalidateAll) and a controller change (0x1); executeBindings
 * takes and clears them together.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garrilix.walk.BR;
import com.garrilix.walk.R;
import com.garrilix.walk.dialog.HomeRtaWithdrawDialog;

import unnamed.ClickListener;

/**
 * Binds dialog_home_rta_withdraw: the close image (binding_1) calls controller.onCloseClick(), the
 * confirm button (binding_2) onPrimaryClick().
 */
public class DialogHomeRtaWithdrawBindingImpl extends DialogHomeRtaWithdrawBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression get slots after the tagged ones: adHintTv
        // 3, actionTv 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adHintTv, 3);
        sViewsWithIds.put(R.id.actionTv, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public DialogHomeRtaWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root at 0, the close image at 1, the confirm frame at 2, then the
        // two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogHomeRtaWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the base's parameters as 4 actionTv, 3 adHintTv, 2 confirmBtn, so changing
        // a slot means changing both places.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.confirmBtn.setTag(null);
        setRootTag(root);
        // These ids come back as sourceId in _internalCallbackOnClick, where any value other than
        // 1 counts as the primary click.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the only bit executeBindings acts on.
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
        // Only BR.controller is accepted; any other id returns false.
        if (BR.controller == variableId) {
            setController((HomeRtaWithdrawDialog.HomeRtaWithdrawClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setController(@Nullable HomeRtaWithdrawDialog.HomeRtaWithdrawClickHandler Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Only the controller bit is set, so the rebind that follows leaves the listeners as
            // they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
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
            this.mboundView1.setOnClickListener(mCallback1);
            this.confirmBtn.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        HomeRtaWithdrawDialog.HomeRtaWithdrawClickHandler controller = mController;
        // Clicks before a controller is set do nothing.
        if (controller == null) {
            return;
        }
        if (sourceId == 1) {
            controller.onCloseClick();
        } else {
            controller.onPrimaryClick();
        }
    }
    // dirty flags: 0x1L controller, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
