/*
 * Menu screen for the health calculators. Back closes the host activity, and each open method
 * starts a BaseReplaceFragmentActivity that hosts a new ToolHealthCalcWeightFragment or
 * ToolBMICalculatorFragment. The binding gives the layout this fragment and its view model.
 */
package com.ralladex.walk.zldr.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.ralladex.walk.R;
import com.ralladex.walk.databinding.ToolHealthCalcLayoutBinding;
import com.ralladex.walk.zldr.viewmodel.ToolHealthResportViewModel;

public class ToolHealthCalcFragment extends BaseDbFragment<ToolHealthResportViewModel, ToolHealthCalcLayoutBinding> {
    @Override
    public int layoutId() {
        return R.layout.tool_health_calc_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mDatabind.setFragment(this);
        mDatabind.setViewModel(mViewModel);
    }
    public void onBackClick() {
        mActivity.finish();
    }

    public void openWeightCalculator() {
        // Each call hosts a fresh fragment instance.
        BaseReplaceFragmentActivity.Companion.start(new ToolHealthCalcWeightFragment(), mActivity);
    }

    public void openBmiCalculator() {
        BaseReplaceFragmentActivity.Companion.start(new ToolBMICalculatorFragment(), mActivity);
    }
}
