/*
 * Shows a centered popup with one row per required video, marking done, current and pending steps,
 * plus a bottom ad and a close control. On creation it sets up the list, schedules a config load,
 * and observes the view model's live data to rebuild the rows and scroll. The two buttons report
 * back through the callback with an action code and the finished and needed counts. A view event
 * is reported on creation and again on each show.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.common.app.AppManager
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.bean.WithdrawExtraProgressBean
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogWithdrawExtraBinding
import com.garrilix.walk.home.adapter.WithdrawExtraItemAdapter
import com.garrilix.walk.home.viewmodel.WithdrawExtraViewModel
import kotlinx.android.synthetic.main.dialog_withdraw_extra.view.recycler
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.EventReporter
import unnamed.ScreenUtils

@SuppressLint("ViewConstructor")
open class WithdrawExtraDialog(activity: Activity, private val onActionCallback: (Int, Int, Int) -> Unit) : BaseCenterPopup(activity) {
    var viewModel: WithdrawExtraViewModel = WithdrawExtraViewModel()
    var progressList: MutableList<WithdrawExtraProgressBean> = ArrayList()
    var layoutManager: LinearLayoutManager? = null
    var adapter: WithdrawExtraItemAdapter? = null
    /**
     * Cached from the most recent observed data, with missing values treated as 0.
     */
    private var needNum = 0
    private var finishNum = 0

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        recycler.layoutManager = layoutManager
        adapter = WithdrawExtraItemAdapter()
        recycler.adapter = adapter
    }

    fun scheduleRewardLoad() {
        // Posted to the main handler after 100 ms, so the load starts after onCreate returns.
        mainHandler.postDelayed({ viewModel.loadConfig("1") }, 100L)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Dims the area behind the popup to 70%.
        if (dialog != null) {
            val attributes = dialog?.window?.attributes
            attributes!!.dimAmount = 0.7f
            dialog?.window?.attributes = attributes
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        setupRecyclerView()
        scheduleRewardLoad()

        // If no binding is produced, the ad, close and button wiring are skipped, but the observer
        // below still runs.
        val binding = DataBindingUtil.bind<DialogWithdrawExtraBinding>(contentView)
        binding?.let {
            loadBottomAd(binding.bannerLayout, BottomADParam(true, "提现页-观看视频进度弹窗", ""))
            it.closeLayout.visible()
            it.closeLayout.setOnClickListener {
                onActionCallback.invoke(0, 0, 0)
                dismiss()
            }
            it.progressBtn.setOnClickListener {
                // Does nothing until the live data holds a value.
                viewModel.ewjlLiveData.value?.let {
                    onActionCallback.invoke(1, it.finishNum ?: 0, it.needNum ?: 0)
                }
            }
        }

        viewModel.ewjlLiveData.observe(this) { ewjlBean ->
            needNum = ewjlBean.needNum ?: 0
            finishNum = ewjlBean.finishNum ?: 0
            binding?.let {
                // The image changes once every video is watched, for example 3 of 3.
                it.progressBtn.setImageResource(if (finishNum == needNum) R.mipmap.icon_withdraw_extra_dialog_btn_second else R.mipmap.icon_withdraw_extra_dialog_btn_second_ad)
            }

            // Rows are rebuilt from scratch on each update, and needNum 0 leaves an empty list.
            progressList.clear()
            for (i in 0 until needNum) {
                val progressBean = WithdrawExtraProgressBean()
                progressBean.text = "看第${i + 1}个视频"
                progressList.add(progressBean)
            }
            // Gives 2 for done, 1 for the current row and 0 for pending rows; finishNum 2 with
            // needNum 4 gives 2,2,1,0.
            progressList.forEachIndexed { index, progressBean ->
                if (index == finishNum) progressBean.status = 1
                else if (index < finishNum) progressBean.status = 2
                else progressBean.status = 0
            }

            adapter?.setList(progressList)
            // Keep the current step visible, two rows below the top once far enough down
            recycler.post {
                // Stays at the top while finishNum is below 5; finishNum 6 scrolls to row 4.
                // Posting lets the new list lay out first.
                if (finishNum - 2 < 3)
                    layoutManager?.scrollToPositionWithOffset(0, 0)
                else layoutManager?.scrollToPositionWithOffset(finishNum - 2, 0)
            }
        }
        EventReporter.getInstance().onEvent(AppManager.application, "ksptx10yuan_view")
    }

    override fun onShow() {
        super.onShow()
        EventReporter.getInstance().onEvent(AppManager.application, "ksptx10yuan_view")
    }

    override fun updateContentHeight() {
        super.updateContentHeight()
        val params: ViewGroup.LayoutParams = getPopupContentView().layoutParams
        // The content is made 100 pixels taller than the screen.
        params.height = 100 + ScreenUtils.getScreenHeight(AppManager.application)
        getPopupContentView().layoutParams = params
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_extra
    }

    override fun getMaxWidth(): Int {
        // The popup may be as wide as the screen.
        return ScreenUtils.getScreenWidth(AppManager.application)
    }
}
