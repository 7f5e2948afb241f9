/*
 * Builds the pay-type binding: the public constructor maps the root's tree into a seven-slot array
 * by id, and the private constructor casts each slot to its widget type for the parent's fields.
 */
package com.common.withdraw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.R;

/**
 * The views are found by id (slot 0 is the root).
 */
public class DialogWithdrawSelectPayTypeBindingImpl extends DialogWithdrawSelectPayTypeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 must stay below the count 7 passed to mapBindings.
        sViewsWithIds.put(R.id.llCancel, 1);
        sViewsWithIds.put(R.id.flFirst, 2);
        sViewsWithIds.put(R.id.ivCheckFirst, 3);
        sViewsWithIds.put(R.id.flSecond, 4);
        sViewsWithIds.put(R.id.ivCheckSecond, 5);
        sViewsWithIds.put(R.id.rlBtn, 6);
    }

    public DialogWithdrawSelectPayTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogWithdrawSelectPayTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are out of id order: 2 flFirst, 4 flSecond, 3 ivCheckFirst, 5 ivCheckSecond, 1
        // llCancel, 6 rlBtn. A wrong slot number gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // This runs after the matched layout tag has been cleared, and marks the root as this
        // binding's.
        setRootTag(root);
    }
}
