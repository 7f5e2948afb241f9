/*
 * Shows a popup with a standard weight and a ±10% range, computed from the gender and height
 * preferences. The close button reports onCancel. If the popup is destroyed without the close
 * button, onDestroy reports onConfirm instead, and the reported flag stops both from firing.
 */
package com.ralladex.walk.zldr.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralladex.walk.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.DialogCallback;
import unnamed.SpHelper;

public class CalcWeightDialog extends CenterPopupView {

    DialogCallback listener;
    // Set once the close button has reported, so onDestroy reports only a popup closed another way.
    private boolean reported;

    private void onCloseClick(View v) {
        reported = true;
        dismiss();
        if(null != listener){
            listener.onCancel();
        }
    }

    public CalcWeightDialog(@NonNull Context context, DialogCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dislog_calc_weight;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(null != listener && !reported){
            listener.onConfirm();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(view -> onCloseClick(view));

        TextView tvStandardWeight = findViewById(R.id.tvStandardWeight);
        TextView tvRange = findViewById(R.id.tvRange);

        String gender = SpHelper.getString("性别nav", "未设置");
        // Parsing as a float first lets a height stored as float text turn into a whole number, so
        // "170.0" becomes 170.
        int height = Float.valueOf(SpHelper.getString("身高nav",
                "165")).intValue();

        // Only "女" takes this formula. Any other value, including the "未设置" default, uses the
        // second formula.
        if(gender.equals("女")){
            // Example: height 165 gives (165 - 70) * 0.6 = 57. The range bounds 51.3 and 62.7
            // truncate to "51-62".
            int standardWeight = (int) ((height - 70) * 0.6);
            tvStandardWeight.setText(standardWeight + "");
            tvRange.setText((int) (standardWeight - standardWeight * 0.1) + "-" + (int) (standardWeight + standardWeight * 0.1));
        }else{
            // Example: height 175 gives (175 - 80) * 0.7 = 66.5, which truncates to 66, with the
            // range "59-72".
            int standardWeight = (int) ((height - 80) * 0.7);
            tvStandardWeight.setText(standardWeight + "");
            tvRange.setText((int) (standardWeight - standardWeight * 0.1) + "-" + (int) (standardWeight + standardWeight * 0.1));
        }

    }
}
