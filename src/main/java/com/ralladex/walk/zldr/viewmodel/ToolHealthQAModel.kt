/*
 * Fetches a question from WalkApi and publishes any non-null result through questionBean. Answer
 * requests are sent, but their results are thrown away, so nothing here ever sets answerBean.
 */
package com.ralladex.walk.zldr.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.QABean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback
import unnamed.WalkApi

class ToolHealthQAModel : BaseViewModel() {

    var questionBean = MutableLiveData<QABean>()
    var answerBean = MutableLiveData<QABean>()


    //问题的服务端请求
    fun requestQuestion() {
        WalkApi.from(this).question(ResultCallback {
            if (it != null) {
                questionBean.value = it
            }
        })
    }

    //答案请求
    fun requestAnswer() {
        WalkApi
            .from(this)
            .answer(ResultCallback { })
    }
}
