/*
 * Collects sex and height for the weight calculation and opens CalcWeightDialog. Tapping the boy
 * or girl image swaps both images between their selected and unselected resources and stores "男"
 * or "女" under "性别nav". Moving the height ruler stores its value under "身高nav". These keys keep
 * their earlier values until the user taps an image or moves the ruler.
 */
package com.ralladex.walk.zldr.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.garrilix.mvvm.base.BaseDbFragment;
import com.ralladex.walk.R;
import com.ralladex.walk.databinding.FragmentHealthCalcWeightToolBinding;
import com.ralladex.walk.zldr.dialog.CalcWeightDialog;
import com.ralladex.walk.zldr.viewmodel.ToolHealthQAModel;
import com.ralladex.walk.zldr.widget.RulerTopTextView;
import com.lxj.xpopup.XPopup;

import unnamed.DialogCallback;
import unnamed.SpHelper;
import unnamed.StatusBarUtil;
import unnamed.StatusBarUtils;

public class ToolHealthCalcWeightFragment extends BaseDbFragment<ToolHealthQAModel, FragmentHealthCalcWeightToolBinding> {

    @Override
    public void createObserver() {
        super.createObserver();
    }

    @Override
    public void initData() {
        super.initData();
        // The sex listeners are attached in code here rather than through the binding.
        mDatabind.boyImage.setOnClickListener(this::onMaleSelected);

        mDatabind.girlImage.setOnClickListener(this::onFemaleSelected);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_health_calc_weight_tool;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mDatabind.setViewModel(mViewModel);
        mDatabind.setFragment(this);
        StatusBarUtils.setTranslucentStatus(mActivity);
        StatusBarUtil.INSTANCE.setViewHeight(mDatabind.translucentLayout, StatusBarUtils.getStatusBarHeight(mActivity));
        StatusBarUtils.setStatusBarDarkText(mActivity);

        // The listener is registered after setRulerValues, so only changes reported from then on
        // are written to SpHelper.
        mDatabind.rulerHeightView.setRulerValues(165f, 140f, 250f, 1f);
        mDatabind.rulerHeightView.setOnValueChangeListener(new RulerTopTextView.OnValueChangeListener() {
            @Override
            public void onValueChanged(float value) {
                // The float is stored as text, so 170f becomes "170.0".
                SpHelper.putString("身高nav","" + value);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onBackClick() {
        mActivity.finish();
    }

    public void onCalcWeightClick() {
        showCalcWeightDialog();
    }

    private void onMaleSelected(View view) {
        // Both images are updated together so that only the tapped one shows its selected
        // resource.
        mDatabind.boyImage.setImageResource(R.mipmap.boyicon);
        mDatabind.girlImage.setImageResource(R.mipmap.girl_nomal);
        SpHelper.putString("性别nav","男");
    }

    private void onFemaleSelected(View view) {

        mDatabind.boyImage.setImageResource(R.mipmap.boy_nomal);
        mDatabind.girlImage.setImageResource(R.mipmap.girlicon);
        SpHelper.putString("性别nav","女");
    }

    private void showCalcWeightDialog() {
        XPopup.Builder builder = new XPopup.Builder(getContext());
        // Both callbacks are empty, so the dialog is only shown and nothing here reacts to its
        // buttons.
        CalcWeightDialog calcWeightDialog = new CalcWeightDialog(mActivity, new DialogCallback() {

            /**
             * 确定
             */
            @Override
            public void onConfirm() {

            }

            /**
             * 取消
             */
            @Override
            public void onCancel() {

            }
        });
        builder.asCustom(calcWeightDialog);
        calcWeightDialog.show();
    }
}
