/*
 * Keeps the withdraw-extra task's state for its dialog. Every server answer passes through
 * request, which drops answers after clear or once the bound activity is destroyed, and shows a
 * toast on a null answer. Task data reaches ewjlLiveData and remainNumLiveData through showTask,
 * both when the task loads and after each rewarded video. The countdown timer and the close-button
 * delay run on the main thread until clear stops them. The withdrawing flag blocks videos while a
 * withdrawal is under way.
 */
package com.garrilix.walk.home.viewmodel

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.common.withdraw.tixian.WithdrawParams
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.bean.GoldBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.HomeTaskListener
import unnamed.ResultCallback
import unnamed.RewardVideoCallback
import unnamed.RewardVideoLoader
import unnamed.ToastUtils
import unnamed.WalkApi
import java.lang.ref.WeakReference

/** The extra-withdraw task: videos needed and watched, the withdrawal it unlocks, and withdrawals left. */
class EwjlBean(
    val needNum: Int?, val finishNum: Int?, val withdrawId: String?, val captchaId: String?, val type: String?,
    val verifyMode: String?, val isVerifyCaptcha: Boolean?, val isVerifyPhone: Boolean?, val bind_wx: Boolean?,
    val bind_zfb: Boolean?, val money: Float?, val remain_num: Int?,
)

/** A withdrawal's result: the money paid, withdrawals left, and the next task's text ("" when none). */
class ExtraWithdrawResult(val money: Float?, val remain_num: Int?, val targetText: String?)

/**
 * The withdraw task of the home page, kept on the server: loads it, plays its videos (the server
 * counts each one watched), counts down, and withdraws once every video is watched.
 */
class WithdrawExtraViewModel : BaseViewModel() {
    val ewjlLiveData = MutableLiveData<EwjlBean>()
    val remainNumLiveData = MutableLiveData<Int>()
    /**
     * Only ever set to true, once the close-button delay ends.
     */
    val closeVisibleLiveData = MutableLiveData<Boolean>()
    /** Seconds left, then -1 when the countdown runs out. */
    val countdownLiveData = MutableLiveData<Int?>()
    val withdrawParamsLiveData = MutableLiveData<WithdrawParams>()
    /**
     * Replaced on each startCountdown, which cancels the previous timer first, so only one timer
     * ticks.
     */
    var countDownTimer: CountDownTimer? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Weak, so the view model does not keep a finished activity alive; if bindActivity was never
     * called, no answer is dropped for a destroyed host.
     */
    private var host: WeakReference<Activity>? = null
    private var cleared = false
    private var withdrawing = false
    /**
     * Set by setWithdrawParams, and preferred by doWithdraw over the params passed to it.
     */
    private var withdrawParams: WithdrawParams? = null

    /** Answers that arrive once the host activity is gone are dropped. */
    fun bindActivity(activity: Activity) {
        host = WeakReference(activity)
    }

    fun loadConfig(type: String) = request("walk/extra_task", mapOf("type" to type), EwjlBean::class.java, ::showTask)

    private fun showTask(task: EwjlBean) {
        ewjlLiveData.value = task
        // A null remain_num leaves the last count in place.
        task.remain_num?.let { remainNumLiveData.value = it }
    }

    /** Plays the task's reward video, reported at [position]; the server counts it once earned. */
    fun playRewardVideo(activity: Activity, position: Int) {
        if (withdrawing) return
        // Only the reward-earned event is handled; its gold and id are ignored, and the server's
        // updated task replaces the one shown.
        val loader = RewardVideoLoader(activity, 5000).setParams(position, "", "").setListener(object : HomeTaskListener {
            override fun onRewardEarned(goldBean: GoldBean?, did: String?) =
                request("walk/extra_video", emptyMap(), EwjlBean::class.java, ::showTask)
        })
        BestInterFullRewardAdPresenter.getInstance(activity).loadAd(activity, loader.build(), RewardVideoCallback(loader))
    }

    fun startCountdown(seconds: Int) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds: with 2500 ms left it shows (2500 + 999) / 1000 = 3.
                // Any time left above zero shows at least 1, and onFinish then gives -1.
                countdownLiveData.value = ((millisUntilFinished + 999) / 1000).toInt()
            }

            override fun onFinish() {
                countdownLiveData.value = -1
            }
        }.start()
    }

    /** Shows the close button after [seconds]. */
    fun startCloseButtonCountdown(seconds: Int) {
        // Each call adds another delayed post; clear removes every pending one.
        handler.postDelayed({ closeVisibleLiveData.value = true }, seconds * 1000L)
    }

    fun setWithdrawing(withdrawing: Boolean) {
        this.withdrawing = withdrawing
    }

    fun setWithdrawParams(params: WithdrawParams) {
        withdrawParams = params
    }

    /** Withdraws the task's money; the stored params, with what was paid, then go to withdrawParamsLiveData. */
    fun doWithdraw(activity: Activity, params: WithdrawParams, type: Int) =
        request("walk/extra_withdraw", mapOf("withdrawId" to params.withdrawId, "type" to "$type"), ExtraWithdrawResult::class.java) {
            withdrawing = false
            // Params stored by setWithdrawParams win over the argument, and they are changed in
            // place before being published.
            val paid = withdrawParams ?: params
            // The server's money replaces the old amount only when present, while targetText is
            // always overwritten, possibly with null.
            paid.money = it.money ?: paid.money
            paid.targetText = it.targetText
            withdrawParamsLiveData.value = paid
            it.remain_num?.let { remain -> remainNumLiveData.value = remain }
        }

    /** Stops the countdowns and drops answers still on their way. */
    fun clear() {
        // Set first, so any answer that arrives after this point is dropped by request.
        cleared = true
        countDownTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    private fun <T> request(path: String, params: Map<String, String>, type: Class<T>, done: (T) -> Unit) =
        WalkApi.request(path, params, type, ResultCallback<T> {
            // Checked when the answer arrives, not when the request is sent, so a request made
            // before clear has no effect after it.
            if (cleared || host?.get()?.isDestroyed == true) return@ResultCallback
            if (it == null) ToastUtils.showToast("网络不佳，请稍后再试") else done(it)
        })
}
