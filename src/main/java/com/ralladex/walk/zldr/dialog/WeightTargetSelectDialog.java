/*
 * Shows a popup with a ruler for choosing a target weight, stored under "体重nav目标". Each ruler
 * change updates the text and stores the value at once as float text such as "60.0", so closing
 * the popup keeps the last choice. OK dismisses the popup and notifies the listener.
 */
package com.ralladex.walk.zldr.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralladex.walk.R;
import com.ralladex.walk.zldr.widget.RulerView;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.DialogCallback;
import unnamed.SpHelper;

public class WeightTargetSelectDialog extends CenterPopupView {

    DialogCallback listener;

    TextView valueText;
    RulerView rulerView;

    private void onOkClick(View v) {
        dismiss();
        if(null != listener){
            listener.onConfirm();
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }


    public WeightTargetSelectDialog(Context context, DialogCallback listener) {
        super(context);
        this.listener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dislog_weight_selecttarget;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(view -> onCloseClick(view));
        findViewById(R.id.okbtn).setOnClickListener(view -> onOkClick(view));

        valueText = findViewById(R.id.tv_weight_dialog);
        rulerView = findViewById(R.id.rulerView);
        String target = SpHelper.getString("体重nav目标", "45");
        valueText.setText(target);

        // Uses its own key "体重nav目标", so choosing a target never overwrites the current weight in
        // "体重nav". Every opening keeps the stored target ("45" when none is stored).
        SpHelper.putString("体重nav目标", target);
        rulerView.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                valueText.setText("" + value);
                SpHelper.putString("体重nav目标", "" + value);
            }
        });

        // The start value is parsed as a float, so both the "45" default and stored text like
        // "60.0" work. The ruler is set up after its listener is attached, with 30f, 150f and 1f
        // following the start value.
        rulerView.setup(Float.parseFloat(target), 30f, 150f, 1f);
    }

}
