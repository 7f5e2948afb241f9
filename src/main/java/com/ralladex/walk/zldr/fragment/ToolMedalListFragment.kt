/*
 * Shows every medal in a three-column grid under a title bar, with the same tap-to-detail popup as
 * the profile page's medal strip. initData requests the medals once. The medalResult observer then
 * fills the grid and writes the count summary that the layout reads from the view model. Unlike
 * the profile page, this screen does not request the medals again when it resumes.
 */
package com.ralladex.walk.zldr.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.hjq.bar.OnTitleBarListener
import com.garrilix.common.model.walk.ToolMedalListModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupWithLinear
import com.ralladex.walk.R
import com.ralladex.walk.databinding.ToolFragmentMedalListBinding
import com.ralladex.walk.zldr.adapter.ToolMedalListAdapter
import com.ralladex.walk.zldr.dialog.MedalDetailDialog
import com.ralladex.walk.zldr.viewmodel.ToolMedalListViewModel
import com.lxj.xpopup.XPopup

import unnamed.StatusBarUtil
import unnamed.StatusBarUtils

class ToolMedalListFragment : BaseDbFragment<ToolMedalListViewModel, ToolFragmentMedalListBinding>() {

    /**
     * Lazy, so the adapter that setupRecyclerView attaches to the grid is the same one that
     * updateMedals later fills.
     */
    private val medalListAdapter: ToolMedalListAdapter by lazy {
        ToolMedalListAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        // 设置勋章列表
        mDatabind.medalRecyclerView.setupWithLinear(
            layoutManager = GridLayoutManager(context, 3),
            adapter = medalListAdapter,
            scrollEnable = false
        )
        // Same rule as the profile page: only flag "1" shows img2 and riQi; any other value shows
        // img1 and the not-yet-earned text.
        medalListAdapter.setOnItemClickListener { adapter, view, position ->
            activity?.let { activity ->
                val selectedItem =
                    medalListAdapter.data[position]
                val imgSrc = if (selectedItem.flag == "1") selectedItem.img2 else selectedItem.img1
                // Built the same way as on the profile page, so a buShu1 of 5000 puts 5000 inside
                // the fixed title text.
                val title = "累计走${selectedItem.buShu1}步"
                val content = if (selectedItem.flag == "1") selectedItem.riQi else "—— 暂未获得 ——"
                val popupView = MedalDetailDialog(activity, imgSrc, title, content) { }
                XPopup.Builder(activity).asCustom(popupView).show()

            }
        }
    }

    override fun layoutId(): Int {
        // 返回 Fragment 布局文件的资源ID
        return R.layout.tool_fragment_medal_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        // Status bar setup needs a non-null activity, so it is skipped entirely when the fragment
        // has no activity.
        activity?.let { activity ->
            StatusBarUtils.setTranslucentStatus(activity)
            StatusBarUtils.setStatusBarLightMode(activity)
            //界面标题布局提升整个屏幕最上方
            StatusBarUtil.adjustForStatusBar(mDatabind.translucentLayout, StatusBarUtils.getStatusBarHeight(activity))
        }
        mDatabind.titleBar.toolbar.setTitle("我的勋章")
        //  单击事件
        mDatabind.titleBar.toolbar.setOnTitleBarListener(object : OnTitleBarListener {
            // The back arrow finishes the whole hosting activity, not just this fragment. Right
            // and title clicks do nothing.
            override fun onLeftClick(v: View?) {
                activity?.finish()
            }

            override fun onRightClick(v: View?) {}
            override fun onTitleClick(v: View?) {}
        })
        setupRecyclerView()
    }

    override fun createObserver() {
        super.createObserver()
        // 这里可以处理 UI 数据更新
        mViewModel.run {
            medalResult.observe(viewLifecycleOwner) {
                updateMedals(it)
            }
        }
    }

    /**
     * Replaces the grid's list rather than appending to it. A result with medalNum 4 sets the
     * summary to the fixed text with 4 in it.
     */
    private fun updateMedals(data: ToolMedalListModel.Result) {
        medalListAdapter.setList(data.list)
        mViewModel.medalSummary.value = "共获得 ${data.medalNum} 枚勋章"
    }


    /**
     * Requested only here, so the grid shows the data as it was when this screen opened.
     */
    override fun initData() {
        mViewModel.requestMyMedal()
    }
}
