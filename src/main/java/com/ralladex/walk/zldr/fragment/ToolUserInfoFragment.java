/*
 * Profile screen that shows nickname, signature, age, weight, height and gender from SpHelper
 * keys, each with a default when nothing is stored. onResume reloads every label, so values
 * changed on other screens appear on return. The age, height, name and sex dialogs each refresh
 * only their own label on confirm by re-reading the stored key. Other handlers open the settings
 * screen or ToolChangeDateFragment, or finish the activity.
 */
package com.ralladex.walk.zldr.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.ralladex.walk.R;
import com.ralladex.walk.databinding.ToolUserInfoLayoutBinding;
import com.ralladex.walk.zldr.dialog.AgeSelectDialog;
import com.ralladex.walk.zldr.dialog.HeightSelectDialog;
import com.ralladex.walk.zldr.dialog.RenameDialog;
import com.ralladex.walk.zldr.dialog.SexSelectDialog;
import com.ralladex.walk.zldr.viewmodel.ToolHealthResportViewModel;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;

import unnamed.DialogCallback;
import unnamed.ImageLoader;
import unnamed.SpHelper;

public class ToolUserInfoFragment extends BaseDbFragment<ToolHealthResportViewModel, ToolUserInfoLayoutBinding> {


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mDatabind.setFragment(this);
        mDatabind.setViewModel(mViewModel);
        // The avatar is loaded only when the stored URL differs from the empty default; otherwise
        // the image view keeps its layout content.
        if (!SpHelper.getString("USER_HEAD_URL", "").equals("")) {
            ImageLoader.instance.loadImage(mActivity,SpHelper.getString("USER_HEAD_URL", ""),mDatabind.avatarImage);
        }
        // The header is hidden every time the view is created, whatever is stored.
        mDatabind.headerLayout.setVisibility(View.GONE);
    }

    @Override
    public int layoutId() {
        return R.layout.tool_user_info_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With nothing saved these read "23岁", "60kg" and "165cm", with "未设置" for gender.
        mDatabind.textAge.setText(SpHelper.getString("年龄nav", "23") + "岁");
        mDatabind.textWeight.setText(SpHelper.getString("体重nav", "60") + "kg");
        mDatabind.textHeight.setText(SpHelper.getString("身高nav", "165") + "cm");
        mDatabind.textGender.setText(SpHelper.getString("性别nav", "未设置"));
        mDatabind.textUserName.setText(SpHelper.getString("昵称nav", "昵称"));
        mDatabind.textSignature.setText(SpHelper.getString("签名nav", "生命不息，运动不止……"));
    }

    public void onAvatarClick() {
    }

    public void onAgeClick() {
        // Unlike the other dialogs, this one is shown directly, with no XPopup.Builder involved.
        new AgeSelectDialog(mActivity, new DialogCallback() {
            @Override
            public void onConfirm() {
                mDatabind.textAge.setText(SpHelper.getString("年龄nav", "23") + "岁");
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    public void onSettingClick() {
        openSettings();
    }

    public void closeActivity() {
        mActivity.finish();
    }

    private void openSettings() {
        BaseReplaceFragmentActivity.Companion.startFragment(new ToolSettingFragment(), mActivity);
    }

    public void onHeightClick() {
        showHeightDialog();
    }

    public void markInfoModified() {
        // "singe" (anything but "name") makes ToolChangeDateFragment edit the signature.
        SpHelper.putString("修改信息","singe");
        // The key is written before the fragment starts, so the new screen can already read it
        // when it opens.
        BaseReplaceFragmentActivity.Companion.startFragment(new ToolChangeDateFragment(), mActivity);
    }

    private void showHeightDialog() {
        XPopup.Builder builder = new XPopup.Builder(getContext());
        BasePopupView dialog = new HeightSelectDialog(mActivity, new DialogCallback() {
            @Override
            public void onConfirm() {
                mDatabind.textHeight.setText(SpHelper.getString("身高nav", "165") + "cm");
            }

            @Override
            public void onCancel() {

            }
        });
        // As in showStepGoalDialog, the builder receives the dialog through asCustom while show is
        // called on the dialog itself.
        builder.asCustom(dialog);
        dialog.show();
    }

    public void onNameClick() {
        showNameDialog();
    }

    public void onSexClick() {
        showSexDialog();
    }

    private void showNameDialog() {
        XPopup.Builder builder = new XPopup.Builder(getContext());
        BasePopupView dialog = new RenameDialog(mActivity, new DialogCallback() {
            @Override
            public void onConfirm() {
                mDatabind.textUserName.setText(SpHelper.getString("昵称nav", "昵称"));
                // Copies the new nickname under USER_NAME as well, so both keys hold the same name
                // after a rename.
                SpHelper.putString("USER_NAME",SpHelper.getString("昵称nav", "昵称"));
            }

            @Override
            public void onCancel() {

            }
        });
        builder.asCustom(dialog);
        dialog.show();
    }


    private void showSexDialog() {
        XPopup.Builder builder = new XPopup.Builder(getContext());
        BasePopupView dialog = new SexSelectDialog(mActivity, new DialogCallback() {
            @Override
            public void onConfirm() {
                mDatabind.textGender.setText(SpHelper.getString("性别nav", "未设置"));
            }

            @Override
            public void onCancel() {

            }
        });
        builder.asCustom(dialog);
        dialog.show();
    }


}
