/*
 * Holds two LiveData result slots, but nothing in this class ever requests or sets them.
 */
package com.ralladex.walk.zldr.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class UserMeSettingModel : BaseViewModel() {

    var userInfoResult = MutableLiveData<Any>()

    var logOutResult = MutableLiveData<Any>()

}
