/*
 * Builds the user profile page: a header bound to the view model, a horizontal strip of medals and
 * a one-column menu list. Each medal opens a detail popup when tapped, and each menu item opens a
 * screen. initData asks the view model for the user data, and every onResume asks again for
 * medals. The view model publishes the results through medalResult and aboutList, and
 * createObserver routes them into the two adapters and into the text values the layout binds to.
 * The lazily created adapters are shared by the setup code and the observers, so data that arrives
 * later lands in the lists already attached to the RecyclerViews.
 */
package com.ralladex.walk.zldr.fragment

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrilix.common.app.appViewModel
import com.garrilix.common.model.walk.ToolMedalListModel
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupWithLinear
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.ralladex.walk.R
import com.ralladex.walk.databinding.ToolFragmentMainUserBinding
import com.ralladex.walk.zldr.adapter.ToolMedalUserAdapter
import com.ralladex.walk.zldr.adapter.UserAdapter
import com.ralladex.walk.zldr.dialog.MedalDetailDialog
import com.ralladex.walk.zldr.viewmodel.ToolMainUserViewModel
import com.lxj.xpopup.XPopup

import unnamed.AppSessionManager
import unnamed.ImageLoader
import unnamed.SpHelper
import unnamed.StatusBarUtil
import unnamed.StatusBarUtils

class ToolMainUserFragment : BaseDbFragment<ToolMainUserViewModel, ToolFragmentMainUserBinding>() {

    /**
     * Given to the layout as its click handler in initView. It is inner so that each action can
     * reach the fragment's activity, and every action pushes a new fragment through
     * BaseReplaceFragmentActivity.
     */
    inner class UserMenuActions {
        fun openMedalList() {
            BaseReplaceFragmentActivity.startFragment(ToolMedalListFragment(), activity)
        }
        fun openDayStep() {
            BaseReplaceFragmentActivity.startFragment(ToolDayStepFragment(), activity)
        }

        fun openHealthQa() {
            BaseReplaceFragmentActivity.startFragment(ToolHealthQAFragment(), activity)
        }

        fun openHealthCalc() {
            BaseReplaceFragmentActivity.startFragment(ToolHealthCalcFragment(), activity)
        }

        fun openUserInfo() {
            BaseReplaceFragmentActivity.startFragment(ToolUserInfoFragment(), activity)
        }
    }

    /**
     * Lazy, so setupRecyclerViews and updateMedals reach the same instance whichever of them runs
     * first.
     */
    private val medalUserAdapter: ToolMedalUserAdapter by lazy {
        ToolMedalUserAdapter()
    }
    private val userAdapter: UserAdapter by lazy {
        UserAdapter()
    }

    /**
     * Wires both lists with scrolling turned off. The menu uses a grid with span 1, which lays its
     * items out as a single vertical column.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerViews() {
        // 设置用户列表
        mDatabind.recyclerViewBottom.setupWithLinear(
            layoutManager = GridLayoutManager(context,1),
            adapter = userAdapter,
            scrollEnable = false
        )

        // Dispatches on the About item's text, and any text other than the three listed does
        // nothing.
        userAdapter.setOnItemClickListener { adapter, view, position ->
            when (userAdapter.data[position].text) {
                "设置" -> BaseReplaceFragmentActivity.startFragment(
                    ToolSettingFragment(),
                    activity
                )
                "关于我们" -> BaseReplaceFragmentActivity.startFragment(
                    ToolAboutUsFragment(),
                    activity
                )
                "在线客服" -> WebViewActivity.start(
                    activity,
                    userAdapter.data[position].url,
                    "在线客服",
                    false
                )
            }

        }

        // 设置勋章列表
        mDatabind.recyclerViewTop.setupWithLinear(
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
            adapter = medalUserAdapter,
            scrollEnable = false
        )

        medalUserAdapter.setOnItemClickListener { adapter, view, position ->
            activity?.let { activity ->
                val selectedItem =
                    medalUserAdapter.data[position]
                // Only flag "1" counts as earned, showing img2 and riQi. Any other value,
                // including null, shows img1 and the not-yet-earned text.
                val imgSrc = if (selectedItem.flag == "1") selectedItem.img2 else selectedItem.img1
                // The title embeds buShu1 between a fixed prefix and suffix, so a medal with
                // buShu1 of 10000 is titled with 10000 steps. The dialog's callback is an empty
                // lambda.
                val title = "累计走${selectedItem.buShu1}步"
                val content = if (selectedItem.flag == "1") selectedItem.riQi else "—— 暂未获得 ——"
                val popupView = MedalDetailDialog(activity, imgSrc, title, content) { }
                XPopup.Builder(activity).asCustom(popupView).show()
            }
        }
    }

    override fun layoutId(): Int {
        // 返回 Fragment 布局文件的资源ID
        return R.layout.tool_fragment_main_user
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClickHandler(UserMenuActions())
        mDatabind.setViewModel(mViewModel)
        activity?.let { activity ->
            //界面标题布局提升整个屏幕最上方
            StatusBarUtil.adjustForStatusBar(mDatabind.frameContainer, StatusBarUtils.getStatusBarHeight(activity))
        }
       // Runs after the bindings are set because it reads the RecyclerViews from mDatabind.
       setupRecyclerViews()
    }

    override fun createObserver() {
        super.createObserver()
        // 这里可以处理 UI 数据更新
        mViewModel.run {
            // Each new medal result replaces the strip's contents and the score text through
            // updateMedals.
            medalResult.observe(viewLifecycleOwner) {
                updateMedals(it)
            }
            aboutList.observe(viewLifecycleOwner) { aboutList ->
                onAboutListLoaded(aboutList)
            }
        }
    }

    /**
     * Replaces the whole medal list rather than appending to it. It writes medalNum as a string
     * into userScore, so a result with medalNum 3 shows "3".
     */
    private fun updateMedals(data: ToolMedalListModel.Result) {
        medalUserAdapter.setList(data.list)
        mViewModel.userScore.value = data.medalNum.toString()
    }

    /**
     * Marks the last item as isEnd before handing the list to the adapter. An empty list leaves
     * the menu as it was, but the avatar, the ID text and userPageReady are still set.
     */
    private fun onAboutListLoaded(aboutList: List<ToolWalkUserModel.Result.About>) {
        if (aboutList.isNotEmpty()) {
            aboutList[aboutList.size - 1].isEnd = true
            userAdapter.setList(aboutList)
        }
        ImageLoader.loadImage(activity, SpHelper.getString("USER_HEAD_URL"), mDatabind.imageAvatar)
        mViewModel.phoneText.value = "ID: ${AppSessionManager.getInstance().getUserId()}"
        // Written on every emission of aboutList, so anything observing the app-wide appViewModel
        // sees true once the user page has loaded at least once.
        appViewModel.userPageReady.value = true
    }

    /**
     * Only the user data is requested here. Medals are requested in onResume instead.
     */
    override fun initData() {
        mViewModel.requestToolUser()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarLightMode(activity)
        // Requested on every resume, so returning from the medal list or another pushed screen
        // refreshes both the strip and the score.
        mViewModel.requestMyMedal()
        mViewModel.nameText.value =
            "昵称: ${SpHelper.getString("USER_NAME", "游客")}"
        // onAboutListLoaded loads the avatar unconditionally, but this reload is skipped when the
        // stored head URL equals the empty string.
        if(SpHelper.getString("USER_HEAD_URL")!=""){
            ImageLoader.loadImage(activity, SpHelper.getString("USER_HEAD_URL"), mDatabind.imageAvatar)
        }

    }
}
