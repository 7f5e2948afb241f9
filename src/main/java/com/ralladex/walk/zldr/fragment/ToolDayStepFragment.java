/*
 * Shows today's steps against a goal and a history of steps for the month. refreshTodaySteps reads
 * today's count and the target from SpHelper, pushes the derived strings into the view model's
 * LiveData and sets the progress bar directly. loadStepHistory parses a stored JSON list of
 * TodayStepData, sums the steps to get the totals and fills the list adapter. Both run once from
 * initView. After that, only a confirm in the target dialog refreshes today's values, and the
 * history is never reloaded.
 */
package com.ralladex.walk.zldr.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.ralladex.walk.R;
import com.ralladex.walk.databinding.FragmentToolDayStepBinding;
import com.ralladex.walk.zldr.adapter.ToolDayStepAdapter;
import com.ralladex.walk.zldr.dialog.MovingTargetDialog;
import com.ralladex.walk.zldr.viewmodel.ToolDayStepViewModel;
import com.lxj.xpopup.XPopup;
import com.today.step.lib.TodayStepData;
import com.today.step.lib.StepConverter;

import java.util.List;

import unnamed.DateFormatUtils;
import unnamed.DecimalFormatter;
import unnamed.DialogCallback;
import unnamed.IntParser;
import unnamed.SpHelper;

public class ToolDayStepFragment extends BaseDbFragment<ToolDayStepViewModel, FragmentToolDayStepBinding> {

    /**
     * Created on the first non-empty history and then reused.
     */
    private ToolDayStepAdapter adapter;

    /**
     * Created lazily the first time a non-empty history string is parsed.
     */
    private Gson gson;


    @Override
    public void initView(Bundle savedInstanceState) {

        initStatusBar();

        mDatabind.setViewModel(mViewModel);

        mDatabind.setFragment(this);

        // 刷新今日步数和历史记录
        refreshTodaySteps();

        // Today's values are set before the history, and neither depends on the other.
        loadStepHistory();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_tool_day_step;
    }

    protected void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor("#ffffff");
        immersionBar.navigationBarColor("#ffffff");
        immersionBar.init();
    }

    public void goBack() {
        if (mActivity != null) {
            // Goes through onBackPressed rather than finish, so the host's back handling decides
            // what happens.
            mActivity.onBackPressed();
        }
    }

    public void showMovingTargetDialog() {
        XPopup.Builder builder = new XPopup.Builder(getContext());
        MovingTargetDialog movingTargetDialog = new MovingTargetDialog(mActivity, new DialogCallback() {

            /**
             * 确定
             */
            @Override
            public void onConfirm() {
                // Re-reads the count and the target, which the dialog may have changed. The
                // history list is left as it is.
                refreshTodaySteps();
            }

            /**
             * 取消
             */
            @Override
            public void onCancel() {

            }
        });
        builder.asCustom(movingTargetDialog);
        movingTargetDialog.show();
    }

    private void refreshTodaySteps() {
        // Falls back to 0 steps when unset. The result of getDistanceMeters(step) is divided by 400
        // for the lap text, and that of getCalories(step) by 80 for the egg text. For example, 2000
        // gives "5" laps and 160 gives "2" eggs.
        int step = SpHelper.getInt("KEY_DAY_STEP", 0);

        // 距离（公里）和折合标准操场圈数
        mViewModel.getStepCount().setValue(step + "");
        mViewModel.getLapCount().setValue(DecimalFormatter.formatDistance(StepConverter.getDistanceKm(step)));
        mViewModel.getLapText().setValue("相当于" + DecimalFormatter.formatDecimal(StepConverter.getDistanceMeters(step) / 400f) + "圈标准操场");

        // 消耗，按每个鸡蛋 80 折算
        double calories = StepConverter.getCalories(step);
        mViewModel.getEggCount().setValue(DecimalFormatter.formatAmount(calories));
        mViewModel.getEggText().setValue("相当于 " + DecimalFormatter.formatAmount(calories / 80f) + " 个鸡蛋");

        // 目标
        int target = IntParser.parse(SpHelper.getString("运动目标nav", "10000"));
        mViewModel.getTargetText().setValue("目标：" + target + "步");

        // 剩余
        int remaining = target - step;
        if (remaining <= 0) {
            mViewModel.getRemainingText().setValue("今日已达成目标了，明天继续加油哦！");
        } else {
            mViewModel.getRemainingText().setValue("还差" + remaining + "步就达成目标了，继续加油哦！");
        }
        // 更新进度条
        mDatabind.progressBar.setMax(target);
        mDatabind.progressBar.setProgress(Math.min(step, target));
    }

    private void loadStepHistory() {
        // The month label is formatted from the current time with the "yyyy年M月" pattern.
        mViewModel.getStepStatus().setValue(DateFormatUtils.format(System.currentTimeMillis(), "yyyy年M月"));
        // 历史记录：用 TodayStepData 列表
        String json = SpHelper.getString("KEY_DAY_INFO_STEP_LIST", "");
        // An empty stored string and an empty or null parsed list both show zero totals and set
        // loading to false.
        if (TextUtils.isEmpty(json)) {
            mViewModel.getTipText().setValue(getString(R.string.tool_record_item, "0", "总距离(公里)"));
            mViewModel.getExtraText().setValue(getString(R.string.tool_record_item, "0", "总步数"));
            mViewModel.getRemarkText().setValue(getString(R.string.tool_record_item, "0", "总消耗(千卡)"));
            mViewModel.getLoading().setValue(false);
            return;
        }
        if (gson == null) gson = new Gson();
        List<TodayStepData> list = gson.fromJson(json, new TypeToken<List<TodayStepData>>() {}.getType());
        if (list == null || list.isEmpty()) {
            mViewModel.getTipText().setValue(getString(R.string.tool_record_item, "0", "总距离(公里)"));
            mViewModel.getExtraText().setValue(getString(R.string.tool_record_item, "0", "总步数"));
            mViewModel.getRemarkText().setValue(getString(R.string.tool_record_item, "0", "总消耗(千卡)"));
            mViewModel.getLoading().setValue(false);
        } else {
            // Loading is true only in the branch that has history, and false in both empty
            // branches.
            mViewModel.getLoading().setValue(true);
            //计算总值   运动记录： 总距离（公里）、总步数 和总消耗（千卡）
            int totalSteps = 0;

            // Only the steps are summed. For example, entries of 3000 and 5000 give 8000, and the
            // total distance and calories are then derived from that sum rather than added up per
            // day.
            for (TodayStepData item : list) {
                totalSteps +=item.getStep();
            }
            // Each total is put into R.string.tool_record_item together with its label.
            mViewModel.getTipText().setValue(getString(R.string.tool_record_item, DecimalFormatter.formatDecimal(StepConverter.getDistanceKm(totalSteps)), "总距离(公里)"));
            mViewModel.getExtraText().setValue(getString(R.string.tool_record_item, totalSteps + "", "总步数"));

            mViewModel.getRemarkText().setValue(getString(R.string.tool_record_item, DecimalFormatter.formatAmount(StepConverter.getCalories(totalSteps)), "总消耗(千卡)"));
            // The adapter is attached once, and setList then replaces its contents.
            if (adapter == null) {
                adapter = new ToolDayStepAdapter(R.layout.view_day_step_item);
                mDatabind.stepList.setAdapter(adapter);
            }
            adapter.setList(list);
        }
    }

}
