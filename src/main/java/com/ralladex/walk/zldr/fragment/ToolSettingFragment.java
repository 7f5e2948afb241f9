/*
 * Settings screen that copies stored preferences into its switches and labels and writes them back
 * through handlers bound from the layout. initData loads three boolean switches, the cache size, a
 * flag that hides the account-deletion controls, and the step goal. Each save handler stores its
 * switch, and two of them also publish switchSound's state to AppKT's showStepNotification value.
 * The step-goal and account-deletion dialogs either refresh the goal label on confirm or open
 * another screen.
 */
package com.ralladex.walk.zldr.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.garrilix.common.app.AppKT;
import com.garrilix.common.app.AppController;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.ralladex.walk.R;
import com.ralladex.walk.databinding.FragmentToolSettingBinding;
import com.ralladex.walk.zldr.dialog.MovingTargetDialog;
import com.ralladex.walk.zldr.viewmodel.UserMeSettingModel;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;

import unnamed.CacheUtils;
import unnamed.DialogCallback;
import unnamed.SpHelper;
import unnamed.StatusBarUtil;
import unnamed.StatusBarUtils;
import unnamed.ToastUtils;

public class ToolSettingFragment extends BaseDbFragment<UserMeSettingModel, FragmentToolSettingBinding> {

    @Override
    public void initData() {
        super.initData();
        // Each switch shows checked when its key was never stored; the pairing of switches to keys
        // is unusual but matches the save methods: switchVibrate with "消息通知", switchSound with
        // "显示通知栏步数", switchNotify with "手机计步".
        mDatabind.switchVibrate.setChecked(SpHelper.getBoolean("消息通知", true));
        mDatabind.switchSound.setChecked(SpHelper.getBoolean("显示通知栏步数", true));
        mDatabind.switchNotify.setChecked(SpHelper.getBoolean("手机计步", true));

        // A failure while measuring the cache only prints the stack trace, leaving the size label
        // as it was.
        try {
            mDatabind.textCacheSize.setText(CacheUtils.getCacheSize(mActivity) + "MB");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Only a stored value of 1 hides the submit button and settings block; the absent default
        // 0 keeps them visible.
        if (SpHelper.getInt("隐藏注销", 0) == 1) {
            mDatabind.buttonSubmit.setVisibility(View.GONE);
            mDatabind.layoutSettings.setVisibility(View.GONE);
        }
        // With no saved goal the label reads "10000步".
        mDatabind.textStepGoal.setText(SpHelper.getString("运动目标nav", "10000") + "步");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mDatabind.setViewModel(mViewModel);
        mDatabind.setFragment(this);

        StatusBarUtils.setTransparentStatusBar(mActivity);
        StatusBarUtil.instance.applyPadding(mDatabind.frameContainer, StatusBarUtils.getStatusBarHeight(mActivity));
        StatusBarUtils.setStatusBarDarkMode(mActivity);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_tool_setting;
    }

    public void saveMessageSwitch() {
        if (mDatabind.switchVibrate.isChecked()) {
            SpHelper.putBoolean("消息通知", true);
        } else {
            SpHelper.putBoolean("消息通知", false);
        }
        // Publishes switchSound's state, the same value saveStepBarSwitch publishes, not
        // switchVibrate's.
        AppKT.Companion.getShowStepNotification().setValue(mDatabind.switchSound.isChecked());
    }

    public void openUserInfo() {
        BaseReplaceFragmentActivity.Companion.startFragment(new ToolUserInfoFragment(), mActivity);
    }

    public void openPrivacyPolicy() {
        AppController.getInstance().openPrivacyPolicy();
    }

    private void showStepGoalDialog() {
        XPopup.Builder builder = new XPopup.Builder(getContext());
        // onConfirm re-reads the stored goal key to refresh the label, so it shows whatever the
        // dialog left in storage.
        BasePopupView dialog = new MovingTargetDialog(mActivity, new DialogCallback() {
            @Override
            public void onConfirm() {
                mDatabind.textStepGoal.setText(SpHelper.getString("运动目标nav", "10000") + "步");
            }

            @Override
            public void onCancel() {

            }
        });
        // The dialog is handed to the builder through asCustom, but show is called on the dialog
        // itself.
        builder.asCustom(dialog);
        dialog.show();
    }

    public void onStepGoalClick() {
        showStepGoalDialog();
    }

    public void saveStepCountSwitch() {
        if (mDatabind.switchNotify.isChecked()){
            SpHelper.putBoolean("手机计步",true);
        }else {
            SpHelper.putBoolean("手机计步",false);
        }
    }

    public void saveStepBarSwitch() {
        if (mDatabind.switchSound.isChecked()){
            SpHelper.putBoolean("显示通知栏步数",true);
        }else {
            SpHelper.putBoolean("显示通知栏步数",false);
        }
        AppKT.Companion.getShowStepNotification().setValue(mDatabind.switchSound.isChecked());

    }

    public void clearCache() {
        try {
            // Clears, toasts, then re-measures so the label reflects the new size; an exception
            // skips every remaining step, the toast included.
            CacheUtils.clearCache(mActivity);
            ToastUtils.showToast("清除成功");
            mDatabind.textCacheSize.setText(CacheUtils.getCacheSize(mActivity) + "MB");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void showLogOutDialog() {
        // The confirm lambda is the only path to openLogOutPage. Cancelling passes null and does
        // nothing.
        new XPopup.Builder(mActivity).asConfirm("确定注销账号吗？", "注销后，将删除清空您账号内所有\n相关数据，无法再次恢复，请您谨慎操作", "", "", () -> {
            openLogOutPage();
                }, null, false, R.layout.dialog_log_out_tips1)
                .show();
    }

    private void openLogOutPage() {
        // Opens LogOutFragment through BaseReplaceFragmentActivity, the same way the other screens
        // here are opened.
        BaseReplaceFragmentActivity.Companion.startFragment(new LogOutFragment(), mActivity);
    }

    public void closeActivity() {
        mActivity.finish();
    }

}
