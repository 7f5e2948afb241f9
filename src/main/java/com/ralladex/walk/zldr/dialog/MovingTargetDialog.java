/*
 * Shows a popup wheel for choosing a step target from 100 to 20000 in steps of 100. It starts at
 * the saved "运动目标nav" value, which is 10000 by default. Each selection is stored at once. Only
 * okbtn notifies the listener; okbtn2 and the close icon just dismiss the popup.
 */
package com.ralladex.walk.zldr.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import chen.you.wheel.WheelView;

import com.ralladex.walk.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.DialogCallback;
import unnamed.IntParser;
import unnamed.SpHelper;

public class MovingTargetDialog extends CenterPopupView {

    DialogCallback listener;

    private void onOkClick(View v) {
        dismiss();
        if(null != listener){
            listener.onConfirm();
        }
    }

    private void onOkSecondClick(View v) {
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }


    public MovingTargetDialog(@NonNull Context context, DialogCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dislog_mov_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(view -> onCloseClick(view));
        findViewById(R.id.okbtn2).setOnClickListener(view -> onOkSecondClick(view));
        findViewById(R.id.okbtn).setOnClickListener(view -> onOkClick(view));

        WheelView wheelView = findViewById(R.id.wv_number);
        wheelView.setAdapter(new WheelView.Adapter() {
            @Override
            protected int getItemCount() {
                return 200;
            }

            @Override
            protected String getItem(int index) {
                // Index i shows (i + 1) * 100, so index 0 is 100 and index 199 is 20000. The
                // selection listener stores the same figure.
                return (index + 1)*100 + "";
            }
        });

        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView wheelView, int i) {
                SpHelper.putString("运动目标nav", "" + (i + 1)*100);
            }
        });

        int stepTarget = IntParser.parse(SpHelper.getString("运动目标nav", "10000"));

        // This reverses the mapping: 10000 / 100 - 1 = 99. A value that is not a multiple of 100
        // rounds down, so 10050 also gives 99. A target below 100 would give -1, and max clamps it
        // to item 0.
        wheelView.setCurrentItem(Math.max(0, stepTarget / 100 - 1));


    }

}
