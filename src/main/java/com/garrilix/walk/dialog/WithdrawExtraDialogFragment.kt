/*
 * Shows a full-height, dimmed dialog that lists the reward videos a user must watch before an
 * extra withdrawal. Once all are watched, the user can submit the withdrawal from it. Work runs
 * through WithdrawExtraViewModel: createObserver sends each LiveData it exposes to one of the
 * companion's private extension handlers. Those handlers rebuild the progress list, set the button
 * text, show the close button and sync the stored remaining count. The progress button either
 * starts the reward-video path through an ad transition popup or builds WithdrawParams and calls
 * doWithdraw. The companion also keeps the last created fragment, which showDialog shows and
 * onDetach clears.
 */
package com.garrilix.walk.dialog

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.withdraw.tixian.BaseWithdrawDialogFragment
import com.common.withdraw.tixian.WithdrawParams
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.app.AppManager
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.bean.WithdrawExtraProgressBean
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.dialog.ADTransitionDialog
import com.garrilix.common.dialog.CommonDialog
import com.garrilix.common.event.EventCode
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogWithdrawExtraBinding
import com.garrilix.walk.home.adapter.WithdrawExtraItemAdapter
import com.garrilix.walk.home.viewmodel.WithdrawExtraViewModel
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.view.gone
import org.greenrobot.eventbus.EventBus
import unnamed.AppConfig
import unnamed.StatisticsManager

//额外提现多奖励的弹窗
class WithdrawExtraDialogFragment :
    BaseWithdrawDialogFragment<WithdrawExtraViewModel, DialogWithdrawExtraBinding>() {


    /**
     * Handlers are private extension functions on the fragment, so they can read its private
     * fields, and the class body calls them as if they were its own members.
     */
    companion object {


        /**
         * Holds the fragment made by the last newInstance call until it is detached; showDialog
         * shows this one, not the receiver.
         */
        private var instance: WithdrawExtraDialogFragment? = null

        /**
         * Tag that showDialog passes to FragmentManager when it shows the stored fragment.
         */
        private var fragmentTag = "WithdrawFragment"

        @JvmStatic
        fun newInstance(): WithdrawExtraDialogFragment {
            // Each call replaces the stored fragment, so showDialog can reach only the latest one.
            instance = WithdrawExtraDialogFragment()
            return instance!!
        }

        /**
         * 滚动到进度处
         *
         */
        @JvmStatic
        private fun WithdrawExtraDialogFragment.scrollToProgress() {
            // Same as finishNum < 4: with 0 to 3 videos watched the list stays at the top. From 4
            // on, the last watched row (index finishNum - 1) is scrolled to the top, e.g.
            // finishNum 5 puts row 4 first.
            if (finishNum - 2 < 2) {
                layoutManager?.scrollToPositionWithOffset(
                    0,
                    0
                )
            } else {
                layoutManager?.scrollToPositionWithOffset(
                    finishNum - 1,
                    0
                )
            }
        }

        @JvmStatic
        private fun WithdrawExtraDialogFragment.onProgressButtonClick(view: View) {
            // Withdrawal happens only when a nonzero target exists and has been met. With needNum
            // 0, as before any data arrives, the click takes the ad path instead.
            if (needNum > 0 && finishNum >= needNum) {
                dialog?.dismiss()
                submitWithdraw()
            } else {
                //去广告，执行剩余任务
                mViewModel.countDownTimer?.cancel()
                // The countdown timer is cancelled before the popup opens, and the popup starts
                // the reward video from its callback.
                showAdTransitionDialog("coin")
            }
        }


        @JvmStatic
        private fun WithdrawExtraDialogFragment.onCloseClick(view: View) {
            // Closing goes straight to finishWithdraw without submitting anything.
            finishWithdraw()
        }

        @JvmStatic
        private fun WithdrawExtraDialogFragment.onCloseDialogClick(
            dialog: CommonDialog,
            view: View,
        ) {
            // Both cash-dialog buttons only dismiss it; onWithdrawResult has already called
            // finishWithdraw by then.
            dialog.dismiss()
        }

        @JvmStatic
        private fun WithdrawExtraDialogFragment.onSubmitDialogClick(
            dialog: CommonDialog,
            view: View,
        ) {
            // Same as the close button: dismissing is the only action.
            dialog.dismiss()
        }

        @JvmStatic
        private fun WithdrawExtraDialogFragment.handleCloseVisibility(visible: Boolean) {
            // Only true changes anything. False leaves the close button as it is, so once shown it
            // stays visible.
            if (visible) {
                mDatabind.closeLayout.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        private fun WithdrawExtraDialogFragment.onRemainNumChanged(remainNum: Int) {
            // Keeps the global config's remaining count in step with the view model's latest
            // value.
            AppConfig.config.sytxcs = remainNum
        }

        @JvmStatic
        private fun WithdrawExtraDialogFragment.onCountdownChanged(seconds: Int?) {
            // A value of -1 starts the reward video without a tap; any other value is shown on the
            // button as seconds left.
            if (seconds == -1) {
                mViewModel.playRewardVideo(requireActivity(), EventCode.SHOW_AD)
            } else {
                mDatabind.progressTv.text = "去完成（${seconds}s）"
            }
        }

        @JvmStatic
        private fun WithdrawExtraDialogFragment.onWithdrawResult(params: WithdrawParams) {
            //减去次数
            if (mViewModel.remainNumLiveData.value == 1) {
                // If this withdrawal used the last remaining attempt (value 1), the global count
                // is set to 0.
                AppConfig.config.sytxcs = 0
            }
            // The result dialog is shown before finishWithdraw is called.
            showCashDialog(params)
            finishWithdraw()
        }
    }

    /**
     * Holds one row per needed video and is rebuilt from scratch on every updateProgress call.
     */
    private val progressList = mutableListOf<WithdrawExtraProgressBean>()
    /**
     * Created in initRecycler and null before that, so the ?. calls on it do nothing until the
     * view is set up.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: WithdrawExtraItemAdapter? = null

    /**
     * Both counts are copied from ewjlLiveData in updateProgress and stay 0 when it has no value.
     * The button check and the list both rely on that.
     */
    private var needNum: Int = 0
    private var finishNum: Int = 0

    private fun updateProgress() {
        val ewjlBeanValue = mViewModel.ewjlLiveData.value
        this.needNum = ewjlBeanValue?.needNum ?: 0
        this.finishNum = ewjlBeanValue?.finishNum ?: 0

        // Three button states: unfinished with a configured countdown, unfinished without one, and
        // finished. The first shows seconds and starts the countdown; the last drops the ad icon
        // and offers withdrawal. E.g. need 3, done 1, countdown 5 shows 去完成（5s）.
        if (finishNum < needNum && AppConfig.config.ksptxtc_qwcan_djs > 0) {
            mDatabind.progressTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.small_ad,
                0,
                0,
                0
            )//广告小图标
            mDatabind.progressTv.text = "去完成（${AppConfig.config.ksptxtc_qwcan_djs}s）"
            mViewModel.startCountdown(AppConfig.config.ksptxtc_qwcan_djs)
        } else if (finishNum < needNum) {
            mDatabind.progressTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.small_ad,
                0,
                0,
                0
            )//广告小图标
            mDatabind.progressTv.text = "去完成"
        } else {
            mDatabind.progressTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)//无小图标
            mDatabind.progressTv.text = "去提现"
        }

        // Rows are labelled from 1, so needNum 3 gives 看第1个视频 through 看第3个视频; needNum 0 leaves the
        // list empty.
        progressList.clear()
        for (i in 0 until needNum) {
            val item = WithdrawExtraProgressBean()
            item.text = "看第${i + 1}个视频"
            progressList.add(item)
        }

        for (i in 0 until progressList.size) {
            progressList[i].apply {
                // Status 2 marks watched rows, 1 the next one and 0 the rest. Need 3, done 1 gives
                // [2, 1, 0]; once finishNum reaches needNum every row is 2.
                status = if (i == finishNum) {
                    1
                } else if (i < finishNum) {
                    2
                } else {

                    0
                }
            }
        }
        adapter?.setList(progressList)
        // Scrolling is posted to the RecyclerView, so it runs later on the main thread, after
        // setList has returned.
        requireView().findViewById<RecyclerView>(R.id.recycler).post {
            scrollToProgress()
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_withdraw_extra
    }

    override fun onDetach() {
        super.onDetach()
        Log.e("mingli", "额外奖励弹窗销毁了...")
        // On detach the home screen is told to refresh and the view model's state is released. The
        // static reference is dropped only if it still points here, so a newer instance from
        // newInstance is kept.
        EventBus.getDefault().post(
            RefreshHomeEvent(
                true,
                RefreshHomeEvent.POSITION_HOME_MAIN
            )
        )
        mViewModel.clear()
        // Identity check keeps a fragment created later from being cleared by an older one
        // detaching.
        if (instance === this) instance = null
        StatisticsManager.getInstance().onEvent(AppManager.adStatus, "ksptx10yuan_view")
    }

    override fun initData() {
        super.initData()
        mViewModel.loadConfig("1")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewModel.bindActivity(requireActivity())//绑定宿主Activity

        // Dims the activity behind at 0.7 and stretches the dialog window to full height.
        if (dialog != null) {
            val lp = dialog?.window?.attributes!!
            lp.dimAmount = 0.7f
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog?.window?.setAttributes(lp)
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        //初始化RecyclerView，即进度条列表
        initRecycler()
        mDatabind.apply {
            // A countdown of 0 or less shows the close button at once. Otherwise it stays hidden
            // until closeVisibleLiveData reports true.
            var countdown = AppConfig.config.ksptxtc_gban_djs
            //需要倒计时关闭广告按钮
            if (countdown <= 0) {
                closeLayout.visibility = View.VISIBLE
            } else {
                mViewModel.startCloseButtonCountdown(countdown)
            }


            // The bottom banner goes in bannerLayout; loadBannerAd hides the container instead
            // when ads are off.
            loadBannerAd(bannerLayout, BottomADParam(true, "提现页-观看视频进度弹窗", ""))
            closeLayout.setOnClickListener {
                onCloseClick(it)
            }
            //底部按钮
            progressBtn.setOnClickListener {
                onProgressButtonClick(it)
            }
        }

        // Same statistics event as in onDetach, so it is logged both when the view is set up and
        // when the fragment detaches.
        StatisticsManager.getInstance().onEvent(AppManager.adStatus, "ksptx10yuan_view")
    }


    /**
     * 初始化RecyclerView
     */
    private fun initRecycler() {
        // The RecyclerView is looked up by id each time rather than through the binding.
        layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = layoutManager

        adapter = WithdrawExtraItemAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
    }


    /**
     * 提交提现
     */
    private fun submitWithdraw() {
        // Fields come from the latest ewjlLiveData value. Missing strings become empty, money
        // becomes 0 and the binding flags become false.
        val ewjlBean = mViewModel.ewjlLiveData.value
        val params = WithdrawParams().apply {
            this.withdrawId = ewjlBean?.withdrawId ?: ""
            this.captchaId = ewjlBean?.captchaId ?: ""
            this.verifyCaptcha = ewjlBean?.isVerifyCaptcha!!
            this.verifyPhone = ewjlBean!!.isVerifyPhone!!
            this.money = ewjlBean.money ?: 0f
            this.type = ewjlBean.type ?: ""
            this.verifyMode = ewjlBean.verifyMode ?: ""
            this.isBindWx = ewjlBean.bind_wx ?: false
            this.isBindZfb = ewjlBean.bind_zfb ?: false
            // Type 2 also makes showCashDialog show the Alipay icon and text.
            this.withdrawType = 2//提现类型
        }
        // The view model gets the in-progress flag and the params before the request is sent.
        mViewModel.setWithdrawing(true)
        mViewModel.setWithdrawParams(params)
        mViewModel.doWithdraw(requireActivity(), params, 1)
    }


    override fun createObserver() {
        super.createObserver()
        // Every new value rebuilds the list and button, so the countdown is started again on each
        // value while the target is unmet and a countdown is configured.
        mViewModel.ewjlLiveData.observe(this) {
            updateProgress()
        }


        mViewModel.remainNumLiveData.observe(this) { remainNum ->
            onRemainNumChanged(remainNum)
        }


        mViewModel.closeVisibleLiveData.observe(this) {
            handleCloseVisibility(it)
        }

        mViewModel.countdownLiveData.observe(this) {
            onCountdownChanged(it)
        }

        // Each value emitted here opens the cash dialog for those params and then calls
        // finishWithdraw.
        mViewModel.withdrawParamsLiveData.observe(this) {
            onWithdrawResult(it)
        }
    }

    //去完成
    private fun showAdTransitionDialog(adtype: String?) {

        // Only the "coin" type plays a reward video when the popup calls back; any other type just
        // shows the popup.
        XPopup.Builder(activity)
            .asCustom(ADTransitionDialog(requireActivity(), activity?.getString(R.string.sending_award_for_you)) {
                if (adtype == "coin") {
                    mViewModel.playRewardVideo(requireActivity(), EventCode.SHOW_AD)
                }
            })
            .show()
    }

    private fun showCashDialog(params: WithdrawParams) {

        val dialog = CommonDialog(activity, true)
        // Tapping outside the cash dialog also dismisses it.
        dialog.setCanceledOnTouchOutside(true)

        val view = View.inflate(activity, R.layout.dialog_withdraw_cash, null)
        val titleTv = view.findViewById<TextView>(R.id.titleTv)
        val moneyTv = view.findViewById<TextView>(R.id.moneyTv)
        val closeBtn = view.findViewById<ImageView>(R.id.close_btn)
        val submitBtn = view.findViewById<TextView>(R.id.submitBtnTv)
        val targetTv = view.findViewById<TextView>(R.id.targetTv)
        val tipsTv = view.findViewById<TextView>(R.id.tipsTv)
        val topIv = view.findViewById<ImageView>(R.id.topIv)
        val desTv = view.findViewById<TextView>(R.id.desTv)
        // withdrawType 2 picks the Alipay visuals; any other value falls back to WeChat.
        if (params.withdrawType == 2) {
            topIv.setImageResource(R.mipmap.tx_icon_zfb_blue)//支付宝
            desTv.text = "提现记录可到“支付宝余额”中查看"
        } else {
            topIv.setImageResource(R.mipmap.dialog_icon_wechat_top)//微信
            desTv.text = "提现记录可到“微信零钱-零钱记录”中查看"
        }
        titleTv.text = getString(R.string.app_name) + "提现已到账"
        moneyTv.text = "+" + params.money

        // A non-empty targetText announces the next withdrawal task; an empty or null one says all
        // tasks are done.
        if (!TextUtils.isEmpty(params.targetText)) {
            tipsTv.text = "收到一个新的提现任务"
            targetTv.text = params.targetText
        } else {
            tipsTv.text = "提现任务"
            targetTv.text = "已全部完成"
        }

        closeBtn.setOnClickListener {
            onCloseDialogClick(dialog, it)
        }
        submitBtn.setOnClickListener {
            onSubmitDialogClick(dialog, it)
        }
        dialog.setDialogView(view)
        // Guarded so a dialog that is already showing is not shown again.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    //-----------------------------------------------------------------------------------------------------

    /**
     * 加载 底部广告
     */
    fun loadBannerAd(adContainer: FrameLayout?, param: BottomADParam) {
        // With ads closed, the container is hidden and no banner is requested.
        if (AppManager.adStatus.isAdClosed) {
            adContainer?.gone()
            return
        }
        // Params are set on the shared presenter right before loadBanner, so the request uses this
        // dialog's module type and did.
        val adPresenter: AdPresenter = AdPresenter.getInstance(activity)
        adPresenter.setParams(
            param.isDialog,
            param.module_type,
            param.did
        )
        adPresenter.loadBanner(activity, adContainer)
    }

    //-----------------------------------------------------------------------------------------------------
    fun showDialog(manager: FragmentManager?) {
        // A null manager is ignored.
        if (manager == null) return
        instance?.show(manager, fragmentTag)
    }

    /**
     * A back press may cancel this dialog.
     */
    override fun isCancelableOnBackPress(): Boolean = true
}
