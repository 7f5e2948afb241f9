package com.ralladex.walk.zldr.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garrilix.common.model.callshow.TiZhongBean;
import com.ralladex.walk.R;
import com.ralladex.walk.zldr.widget.RulerView;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.DialogCallback;
import unnamed.SpHelper;
import unnamed.ToastUtils;
import unnamed.WeightApi;

/**
 * Lets the user pick a current weight, stores it under "体重nav", and submits it through WeightApi
 * on OK.
 */
public class WeightSelectDialog extends CenterPopupView {

    DialogCallback listener;

    TextView valueText;
    RulerView rulerView;

    private void onOkClick(View v) {
        dismiss();
        if(null != listener){
            listener.onConfirm();
        }
        // Runs after the listener, sending whatever value the ruler last stored (onCreate always
        // stores one).
        recordWeight(SpHelper.getString("体重nav", "0"));
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public WeightSelectDialog(Context context, DialogCallback listener) {
        super(context);
        this.listener = listener;
    }

    private void recordWeight(String weight){
        new WeightApi().recordWeight(weight, new WeightApi.ResultCallback<TiZhongBean>() {
            @Override
            public void onSuccess(TiZhongBean data, int code, String msg) {
                // A success is only logged; a failure tells the user the weight was not recorded.
                Log.e("TiZhongBean",data.toString());
            }

            @Override
            public void onFailure(boolean fromNetwork, int errorCode, String msg) {
                ToastUtils.showToast("网络不佳，请稍后再试");
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dislog_weight_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(view -> onCloseClick(view));
        findViewById(R.id.okbtn).setOnClickListener(view -> onOkClick(view));

        valueText = findViewById(R.id.tv_weight_dialog);
        rulerView = findViewById(R.id.rulerView);
        String weight = SpHelper.getString("体重nav", "45");
        valueText.setText(weight);

        // Every opening keeps the stored weight ("45" when none is stored), matching the text and
        // the ruler start. Ruler moves then store float text such as "60.0".
        SpHelper.putString("体重nav", weight);

        rulerView.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                valueText.setText("" + value);
                SpHelper.putString("体重nav", "" + value);
            }
        });

        rulerView.setup(Float.parseFloat(weight), 30f, 150f, 1f);
    }

}
