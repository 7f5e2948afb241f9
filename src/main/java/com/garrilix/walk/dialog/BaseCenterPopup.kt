/*
 * Provides a base for centered popups that can show a bottom banner ad or a rewarded video ad.
 * onCreate fetches the reward-ad presenter from getInstance. loadRewardVideo builds a
 * RewardVideoLoader whose listener runs the optional confirm callback and dismisses the popup when
 * the video is closed. onDestroy unregisters the popup from EventBus if it is registered, so a
 * subclass that subscribed to events is cleaned up here.
 */
package com.garrilix.walk.dialog

import android.app.Activity
import android.widget.FrameLayout
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.app.AppManager
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.RewardVideoParam
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import org.greenrobot.eventbus.EventBus
import unnamed.HomeTaskListener
import unnamed.OnAwardCallback
import unnamed.RewardVideoCallback
import unnamed.RewardVideoLoader

/**
 * 居中弹窗页面
 */
abstract class BaseCenterPopup(private val mActivity: Activity, private val confirmCallback: OnAwardCallback<Unit>? = null) :
    CenterPopupView(mActivity) {
    /**
     * Set in onCreate; loadRewardVideo fetches it again if it is still null, for example when
     * called before onCreate.
     */
    private var presenter: BestInterFullRewardAdPresenter? = null
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onCreate() {
        super.onCreate()
        presenter = BestInterFullRewardAdPresenter.getInstance(mActivity)
    }

    /**
     * 加载横幅广告
     */
    fun loadBottomAd(flContainer: FrameLayout?, param: BottomADParam) {
        // 检测到是VIP，不加载广告
        if (AppManager.isVip()) {
            // VIP users get no banner: the container is hidden and no ad request is made.
            flContainer?.gone()
            return
        }
        // The shared presenter is given the dialog flag, module type and did from param before the
        // banner is loaded into flContainer, which may be null.
        AdPresenter.getInstance(mActivity)
            .apply {
                setParams(
                    param.isDialog,
                    param.module_type,
                    param.did
                )
            }
            .loadBanner(mActivity, flContainer)
    }
    /**
     * 加载激励视频广告
     */
    fun loadRewardVideo(param: RewardVideoParam) {
        if (presenter == null) {
            presenter = BestInterFullRewardAdPresenter.getInstance(mActivity)
        }
        // param.type selects the loader type, and a null taskId is passed on as an empty string.
        val loader = RewardVideoLoader(mActivity, param.type)
        loader.setParams(param.position, param.taskId ?: "", param.did)
        loader.setListener(object : HomeTaskListener {
            override fun onRewardClosed(did: String?) {
                // Confirmation is tied to the video closing, not to earning, because
                // onRewardEarned does nothing here.
                confirmCallback?.invoke()
                dismiss()
            }

            override fun onRewardEarned(goldBean: GoldBean?, did: String?) {}

        })
        // If presenter is still null at this point, the safe call skips loading and nothing is
        // shown.
        presenter?.loadAd(mActivity, loader.build(), RewardVideoCallback(loader))
    }
}
