/*
 * Edits either the nickname or the signature, chosen by the SpHelper value under "修改信息". A value
 * of "name", which is also the default when the key is unset, selects the nickname, and any other
 * value selects the signature. initData fills the title and text field from the stored values.
 * onSaveClick writes the field back and closes the activity, while the back icon closes it without
 * saving.
 */
package com.ralladex.walk.zldr.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.garrilix.mvvm.base.BaseDbFragment;
import com.ralladex.walk.R;
import com.ralladex.walk.databinding.ToolChangeDateLayoutBinding;
import com.ralladex.walk.zldr.viewmodel.ToolHealthResportViewModel;

import unnamed.SpHelper;
import unnamed.StatusBarUtil;
import unnamed.StatusBarUtils;

public class ToolChangeDateFragment extends BaseDbFragment<ToolHealthResportViewModel, ToolChangeDateLayoutBinding> {

    @Override
    public int layoutId() {
        return R.layout.tool_change_date_layout;
    }

    @Override
    public void initData() {
        super.initData();
        // onSaveClick reads the mode again, so a change to "修改信息" between load and save sends the
        // text to the other field.
        if (SpHelper.getString("修改信息", "name").equals("name")){
            mDatabind.barTitle.setText("修改昵称");
            mDatabind.changeDateDetail.setText(SpHelper.getString("昵称nav","昵称"));
        }else {
            mDatabind.barTitle.setText("修改签名");
            mDatabind.changeDateDetail.setText(SpHelper.getString("签名nav","个性签名"));
        }
    }
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mDatabind.setFragment(this);
        mDatabind.setViewModel(mViewModel);
        StatusBarUtils.setTranslucentStatus(mActivity);
        // Sets flTranslucent to the status bar height so the content sits below the translucent
        // bar.
        StatusBarUtil.INSTANCE.setViewHeight(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(mActivity));
        StatusBarUtils.setStatusBarDarkText(mActivity);
        mDatabind.ivFinish.setOnClickListener(this::onCancelClick);
    }
    public void onSaveClick() {
        if (SpHelper.getString("修改信息", "name").equals("name")){
            // The nickname is saved under both "昵称nav" and "USER_NAME", while the signature goes
            // only to "签名nav". Appending "" turns the field's text into a String.
            SpHelper.putString("昵称nav",mDatabind.changeDateDetail.getText() + "");
            SpHelper.putString("USER_NAME",mDatabind.changeDateDetail.getText() + "");
        }else {
            SpHelper.putString("签名nav",mDatabind.changeDateDetail.getText() + "");
        }
        mActivity.finish();
    }

    /**
     * 取消
     */
    private void onCancelClick(View view) {
        mActivity.finish();
    }

}
