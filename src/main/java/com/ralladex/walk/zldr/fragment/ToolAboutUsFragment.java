/*
 * Shows the about-us screen: it fills in the version label, hands this fragment and its view model
 * to the data-bound layout, and opens document pages or a revoke confirmation on request. Each
 * document page reads its URL from SpHelper under a key equal to the page title and passes it to
 * WebViewActivity together with that title. Confirming the revoke dialog sets the guide flag,
 * finishes every activity through AppManager and routes to the start destination.
 */
package com.ralladex.walk.zldr.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.garrilix.common.app.AppManager;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.ralladex.walk.R;
import com.ralladex.walk.databinding.FragmentAboutUsToolBinding;
import com.ralladex.walk.zldr.dialog.RevokeTipsDialog;
import com.ralladex.walk.zldr.viewmodel.UserMeSettingModel;
import com.lxj.xpopup.XPopup;

import unnamed.AppInfoUtils;
import unnamed.DialogCallback;
import unnamed.RouterHelper;
import unnamed.SpHelper;
import unnamed.StatusBarUtils;

/**
 * Description：功能工具-关于我们模块
 */
public class ToolAboutUsFragment extends BaseDbFragment<UserMeSettingModel, FragmentAboutUsToolBinding> {

    @Override
    public void createObserver() {
        super.createObserver();
    }

    @Override
    public void initData() {
        super.initData();
        // The label is "版本：v" followed by the name from AppInfoUtils, so a version name of 1.2.0
        // shows as "版本：v1.2.0".
        mDatabind.aboutusVersion.setText("版本：v"  + AppInfoUtils.getVersionName(mActivity));
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_about_us_tool;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Binding both objects lets the layout's bindings reach the view model and this fragment's
        // public handlers.
        mDatabind.setViewModel(mViewModel);
        mDatabind.setFragment(this);
        StatusBarUtils.applyStatusBar(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Finishes the host activity, and does nothing while the fragment has no activity.
     */
    public void closeActivity() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    public void onRevokeClick() {
        if (mActivity != null) {
            showRevokeTipsDialog();
        }
    }

    /**
     * The intent and bundle are built before the URL check, but an empty or null URL returns
     * before anything is started.
     */
    private void openWebView(String url, String title) {
        if (mActivity == null) return;
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        bundle.putString("Url", url);
        // Every page opened through this method carries the fixed "Task" value "Login".
        bundle.putString("Task", "Login");
        bundle.putString("Title", title);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void showRevokeTipsDialog() {
        XPopup.Builder builder = new XPopup.Builder(getContext());
        // onCancel is empty, so only confirming has an effect.
        RevokeTipsDialog revokeTipsDialog = new RevokeTipsDialog(mActivity, new DialogCallback() {
            @Override
            public void onConfirm() {
                try {
                    // The guide flag is written first, then the activities are closed, then the
                    // router navigates. An exception at any step is printed and the later steps
                    // are skipped.
                    SpHelper.putBoolean("KEY_SHOW_GUIDE", true);
                    AppManager.getInstance().finishAllActivities();
                    RouterHelper.INSTANCE.navigate(RouterHelper.START);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        // The builder only takes the dialog as its custom view. The dialog is shown through its
        // own show().
        builder.asCustom(revokeTipsDialog);
        revokeTipsDialog.show();
    }

    public void openUserAgreement() {
        if (mActivity != null) {
            // A missing entry falls back to "", which openWebView treats as nothing to open. The
            // same holds for the other three pages.
            openWebView(SpHelper.getString("用户协议", ""), "用户协议");
        }
    }

    public void openPrivacyPolicy() {
        if (mActivity != null) {
            openWebView(SpHelper.getString("隐私政策", ""), "隐私政策");
        }
    }

    public void openThirdPartySdkList() {
        if (mActivity != null) {
            openWebView(SpHelper.getString("第三方SDK列表", ""), "第三方SDK列表");
        }
    }

    public void openPermissionDescription() {
        if (mActivity != null) {
            openWebView(SpHelper.getString("应用权限说明", ""), "应用权限说明");
        }
    }
}
