package com.ralladex.walk.zldr.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralladex.walk.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.DialogCallback;
import unnamed.SpHelper;

/**
 * Lets the user pick a gender, stored under "性别nav" as "男" or "女", which CalcWeightDialog reads.
 */
public class SexSelectDialog extends CenterPopupView {

    DialogCallback listener;
    // Set once a button has reported, so onDestroy reports only a popup closed another way.
    private boolean reported;

    private void onOkClick(View v) {
        reported = true;
        dismiss();
        if(null != listener){
            listener.onConfirm();
        }
    }

    private void onCloseClick(View v) {
        reported = true;
        dismiss();

        // The close button reports onCancel. The onDestroy override reports onConfirm only when
        // the popup is closed without either button.
        if(null != listener){
           listener.onCancel();
        }
    }


    public SexSelectDialog(@NonNull Context context, DialogCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dislog_sex_select;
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

        findViewById(R.id.okbtn).setOnClickListener(view -> onOkClick(view));

        // Every opening keeps the stored gender, or stores "男" when none is stored.
        SpHelper.putString("性别nav", SpHelper.getString("性别nav", "男"));
        ImageView ivBoy = findViewById(R.id.iv_boy);
        ImageView ivGirl = findViewById(R.id.iv_girle);


        ivBoy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap swaps both icons so that exactly one appears selected, and stores the
                // matching value.
                ivBoy.setImageResource(R.mipmap.boyicon);
                ivGirl.setImageResource(R.mipmap.girl_nomal);
                SpHelper.putString("性别nav", "男");
            }
        });

        ivGirl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ivBoy.setImageResource(R.mipmap.boy_nomal);
                ivGirl.setImageResource(R.mipmap.girlicon);
                SpHelper.putString("性别nav", "女");
            }
        });

    }

}
