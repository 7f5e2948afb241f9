/*
 * Holds the discovery tab of the home screen with a plain base view model and an empty initView,
 * so the layout alone supplies its content. Each onResume refreshes the status bar for the hosting
 * activity, passing activity, which may be null.
 */
package com.ralladex.walk.zldr.fragment

import android.os.Bundle
import com.garrilix.mvvm.base.BaseDbFragment
import com.ralladex.walk.R
import com.ralladex.walk.databinding.ToolFragmentMainFoundBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.PageStatsListener
import unnamed.StatusBarUtils

/**
 * @describe 首页发现界面
 */
class ToolMainFoundFragment : BaseDbFragment<BaseViewModel, ToolFragmentMainFoundBinding>(), PageStatsListener {
    override fun layoutId(): Int {
        return R.layout.tool_fragment_main_found
    }
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.refreshStatusBar(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
