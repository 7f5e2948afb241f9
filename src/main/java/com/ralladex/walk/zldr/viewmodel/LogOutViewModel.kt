package com.ralladex.walk.zldr.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback
import unnamed.WalkApi

class LogOutViewModel : BaseViewModel() {

    val logOutFlag = MutableLiveData<Boolean>()

    val clearFlag = MutableLiveData<Boolean>()

    var clearUserResult = MutableLiveData<Any>()


    fun requestClearUser() {
        WalkApi
            .from(this)
            .clearUser(ResultCallback {
                // Posted with setValue, so the callback must arrive on the main thread; a failed
                // request (null) leaves the page as it was.
                if (it != null) clearUserResult.value = it
            })
    }

}
