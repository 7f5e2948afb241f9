/*
 * Shows a centred confirmation popup with cancel and confirm buttons. Confirm dismisses the popup
 * and then calls the listener's onConfirm. Cancel only dismisses, so the listener hears nothing. A
 * null listener gets no call.
 */
package com.ralladex.walk.zldr.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralladex.walk.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.DialogCallback;

/**
 * 撤回提示弹窗
 */
public class RevokeTipsDialog extends CenterPopupView {

    DialogCallback listener;

    public RevokeTipsDialog(@NonNull Context context, DialogCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_revoke_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }
}
