// Stand-in for XPopup (com.lxj.xpopup, not served): confirm popup on a layout with tv_title/tv_content/tv_cancel/tv_confirm.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private static final String[] IDS = {"tv_title", "tv_content", "tv_cancel", "tv_confirm"};
    private final int layoutId;
    private final CharSequence[] texts;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean hideCancel;

    /** texts: title, content, cancel and confirm text, each applied only when non-empty. */
    public ConfirmPopupView(Context context, int layoutId, CharSequence[] texts, OnConfirmListener confirmListener,
            OnCancelListener cancelListener, boolean hideCancel) {
        super(context);
        this.layoutId = layoutId;
        this.texts = texts;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        // A layout id of 0 gets no fallback in this stub, so inflating it fails; XPopup uses its
        // built-in confirm layout when the id is 0.
        return layoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView[] views = new TextView[IDS.length];
        for (int i = 0; i < IDS.length; i++) {
            views[i] = findViewById(getResources().getIdentifier(IDS[i], "id", getContext().getPackageName()));
            if (views[i] != null && !TextUtils.isEmpty(texts[i])) views[i].setText(texts[i]);
        }
        if (views[2] != null) {
            views[2].setVisibility(hideCancel ? GONE : VISIBLE);
            views[2].setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        if (views[3] != null) views[3].setOnClickListener(v -> {
            // A null confirm listener throws here in this stub, whereas XPopup checks for null
            // before calling it.
            confirmListener.onConfirm();
            dismiss();
        });
    }
}
