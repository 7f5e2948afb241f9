/*
 * Presents a withdrawal offer on the home screen and drives it through Alipay binding, an optional
 * rewarded video and the withdraw request. A primary click calls withdraw. Without a bound Alipay
 * account it opens the binding flow, and a successful bind sets the config flag and retries. With
 * showAdHint set, it shows a transition dialog and a rewarded video, and a SignInEvent with code
 * ANSWER_SIGN_IN then retries with the ad skipped. Otherwise it asks the view model to withdraw,
 * and the result passes the amount to successCallback and closes the popup.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.garrilix.common.app.AppManager
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.dialog.ADTransitionDialog
import com.garrilix.common.event.EventCode
import com.garrilix.common.event.SignInEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogHomeRtaWithdrawBinding
import com.garrilix.walk.home.model.HomeRtaWithdrawViewModel
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AlipayBindCallback
import unnamed.AppConfig
import unnamed.OnAwardCallback
import unnamed.ParamCallback
import unnamed.RewardHelper
import unnamed.Tracker

/**
 * 首页RTA 提現彈窗
 */
@SuppressLint("ViewConstructor")
class HomeRtaWithdrawDialog(private val activity: Activity, private val closeCallback: OnAwardCallback<Unit>, private val successCallback: ParamCallback<String, Unit>) :
    BaseCenterPopup(activity),
    AlipayBindCallback {
    private var binding: DialogHomeRtaWithdrawBinding? = null
    private val vm by lazy { HomeRtaWithdrawViewModel() }
    /**
     * Controls both the hint's visibility and whether withdraw first requires a rewarded video.
     */
    private var showAdHint = false
    private var rewardHelper: RewardHelper? = null
    private val controller by lazy { HomeRtaWithdrawClickHandler() }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_rta_withdraw
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // RewardHelper receives this dialog as its AlipayBindCallback, so binding results come
        // back to the two overrides below.
        rewardHelper = RewardHelper(activity, this)
        binding?.run {
            controller = this@HomeRtaWithdrawDialog.controller
            if (showAdHint) {
                adHintTv.visible()
            } else {
                // invisible rather than gone keeps the hint's space in the layout.
                adHintTv.invisible()
            }
            val animation = AnimationUtils.loadAnimation(activity, R.anim.btn_scale_anim)
            confirmBtn.setAnimation(animation)
            // Only an explicit false counts as unbound, so a null config shows the collect text.
            if (AppConfig.config?.isBind_zfb == false) {
                actionTv.text = "立即提现至支付宝"
            } else {
                actionTv.text = "开心收下"
            }
        }
        observeWithdrawResult()
        Tracker.instance().report(AppManager, "cashpopup-show")
    }


    private fun requestRewardVideo() {
        // Registering here rather than in onCreate means events are handled only after a video has
        // been requested. The guard avoids a second registration on repeated requests.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val param = RewardVideoParam()

        param.taskId = ""
        param.did = ""
        // The position is ANSWER_SIGN_IN, the same code the event handler checks before retrying.
        param.position = EventCode.ANSWER_SIGN_IN
        param.type = 5000
        loadRewardVideo(param)
    }

    private fun withdraw(skipAd: Boolean) {
        if (AppConfig.config?.isBind_zfb == false) {
            // The pending flag is set and the method returns, so the withdraw waits until
            // onAlipayBindSuccess calls withdraw again.
            AppManager.setPendingWithdraw(true)
            rewardHelper?.show()
            return
        }
        // Example: with showAdHint true and skipAd false, the ad path runs; the retry from the
        // event passes skipAd true, so the second call goes straight to requestWithdraw.
        if (showAdHint && !skipAd) {
            ADTransitionDialog.showDialog(activity, "") {
                requestRewardVideo()

            }
        } else {
            vm.requestWithdraw()
        }
    }


    private fun observeWithdrawResult() {
        vm.withdrawResult.observe(this) {
            // The activity check keeps results from reaching a destroyed screen. A null result
            // still reports success, with an empty money string.
            if (activity.isDestroyed) return@observe
            Tracker.instance().report(AppManager, "cashpopup-withdraw-success")
            val money = it?.money ?: ""
            successCallback.invoke(money)
            dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerHomeSignInEvent(event: SignInEvent?) {
        // SignInEvents with any other code are ignored.
        if (event?.code == EventCode.ANSWER_SIGN_IN) {
            // 激励视频成功，重新发起提现请求
            withdraw(true)
        }
    }


    // 绑定支付宝失败
    override fun onAlipayBindFailed(msg: String?) {
        if (activity.isDestroyed) return
        ToastHelper.show("支付宝绑定不成功，打款失败")
    }

    // 绑定支付宝成功
    override fun onAlipayBindSuccess() {
        if (activity.isDestroyed) return
        Tracker.instance().report(AppManager, "cashpopup-alipay-success")
        ToastHelper.show("绑定支付宝成功")
        // The flag is updated locally so that the withdraw(false) below takes the withdraw path
        // instead of reopening binding.
        AppConfig.config?.run {
            isBind_zfb = true
        }
        withdraw(false)
    }


    inner class HomeRtaWithdrawClickHandler {
        fun onPrimaryClick() {
            // The tracked event name follows the same bind state that chose the button text in
            // onCreate.
            if (AppConfig.config?.isBind_zfb == false) {
                Tracker.instance().report(AppManager, "cashpopup-ljlq-click")
            }else{
                Tracker.instance().report(AppManager, "cashpopup-kxsx-click")
            }
            withdraw(false)
        }

        fun onCloseClick() {
            Tracker.instance().report(AppManager, "cashpopup-close-click")
            // The popup is dismissed before the close callback runs.
            dismiss()
            closeCallback.invoke()
        }

    }
}
