/*
 * Shows a centred popup with a wheel of ages from 0岁 to 89岁, starting at the saved age. Each wheel
 * selection writes its index straight to the "年龄nav" preference. The value is therefore stored
 * before OK is pressed, and it stays stored if the popup is closed instead. OK only dismisses the
 * popup and notifies the listener.
 */
package com.ralladex.walk.zldr.dialog;

import android.content.Context;
import android.view.View;

import chen.you.wheel.WheelView;

import com.ralladex.walk.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.DialogCallback;
import unnamed.SpHelper;

public class AgeSelectDialog extends CenterPopupView {

    DialogCallback listener;

    private void onOkClick(View v) {
        dismiss();
        if(null != listener){
            listener.onConfirm();
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public AgeSelectDialog(Context context, DialogCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dislog_age_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(view -> onCloseClick(view));
        findViewById(R.id.okbtn).setOnClickListener(view -> onOkClick(view));

        WheelView wheelView = findViewById(R.id.wv_number);
        wheelView.setAdapter(new WheelView.Adapter() {
            @Override
            protected int getItemCount() {
                return 90;
            }

            @Override
            protected String getItem(int index) {
                // The wheel index and the age are the same number, so index 28 shows "28岁" and is
                // stored as "28".
                return index + "岁";
            }
        });

        // Every opening keeps the stored age ("28" when none is stored), the wheel's initial
        // position set below.
        String age = SpHelper.getString("年龄nav", "28");
        SpHelper.putString("年龄nav", age);

        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView wheelView, int i) {
                SpHelper.putString("年龄nav", "" + i);
            }
        });

        // The stored string is used directly as the wheel index, so "28" selects item 28. It must
        // hold a whole number for parseInt.
        wheelView.setCurrentItem(Integer.parseInt(age));

    }
}
