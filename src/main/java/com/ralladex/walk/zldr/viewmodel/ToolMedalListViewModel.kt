/*
 * Fetches the user's medal list from WalkApi and posts non-null results to medalResult.
 * medalSummary is seeded with a zero-count text that nothing in this class ever updates.
 */
package com.ralladex.walk.zldr.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolMedalListModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback
import unnamed.WalkApi

class ToolMedalListViewModel : BaseViewModel() {

    var medalResult = MutableLiveData<ToolMedalListModel.Result>()
    val medalSummary = MutableLiveData<String>()

    init {
        // 设置默认值
        medalSummary.value = "共获得 0 枚勋章"
    }

    //我的勋章列表请求
    fun requestMyMedal(){
        WalkApi.from(this).myMedal(ResultCallback {
            if (it != null) {
                medalResult.value = it
            }
        })
    }

}
