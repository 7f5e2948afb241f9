/*
 * Shows a popup with a ruler for choosing height, starting from the saved "身高nav" value. Each
 * ruler change updates the text and stores the value at once, so the choice is kept even if the
 * popup is closed. OK only dismisses the popup and notifies the listener.
 */
package com.ralladex.walk.zldr.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralladex.walk.R;
import com.ralladex.walk.zldr.widget.RulerView;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.DialogCallback;
import unnamed.SpHelper;

public class HeightSelectDialog extends CenterPopupView {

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


    public HeightSelectDialog(@NonNull Context context, DialogCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dislog_height_select;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(view -> onCloseClick(view));
        findViewById(R.id.okbtn).setOnClickListener(view -> onOkClick(view));

        valueText = findViewById(R.id.tv_height_dialog);
        rulerView = findViewById(R.id.rulerView);

        // Every opening keeps the stored height ("165" when none is stored), the same value the
        // text shows and the ruler starts from below.
        String height = SpHelper.getString("身高nav", "165");
        valueText.setText(height);
        SpHelper.putString("身高nav", height);

        rulerView.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // The text and the stored value both take the float's string form, so after a move
                // they read, for example, "170.0" rather than "170".
                valueText.setText("" + value);
                SpHelper.putString("身高nav", "" + value);
            }
        });

        // The start value is parsed as a float, so both "165" and "170.0" work. The ruler is set
        // up only after its change listener is attached, with 60f, 200f and 1f following the start
        // value.
        rulerView.setup(Float.parseFloat(height), 60f, 200f, 1f);
    }

}
