/*
 * Requests the RTA withdrawal from the server with an empty parameter map and publishes the parsed
 * result in withdrawResult; a null answer only shows a failure toast.
 */
package com.garrilix.walk.home.model

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback
import unnamed.ToastUtils
import unnamed.WalkApi

/** What an RTA withdrawal paid. */
class RtaWithdrawResult(val money: String?)

/** The home page's RTA withdrawal, made on the server. */
class HomeRtaWithdrawViewModel : BaseViewModel() {
    val withdrawResult = MutableLiveData<RtaWithdrawResult?>()

    /**
     * It sets value rather than posting it, so the callback must run on the main thread.
     */
    fun requestWithdraw() = WalkApi.request("walk/rta_withdraw", emptyMap(), RtaWithdrawResult::class.java,
        ResultCallback<RtaWithdrawResult> { if (it == null) ToastUtils.showToast("提现失败，请稍后再试") else withdrawResult.value = it })
}
