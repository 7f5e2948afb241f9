/*
 * Backs a health home page. requestHealthQuestion and requestHealthEpidemicData fetch data through
 * WalkApi and post non-null results to questionResult and epidemicResult. requestRecordNumber only
 * sends the step figures and ignores the reply. Callers fill the string LiveData fields, not these
 * requests.
 */
package com.ralladex.walk.zldr.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolMainHealthEpidemicModel
import com.garrilix.common.model.walk.ToolMainHealthQuestionModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback
import unnamed.WalkApi

class ToolMainHealthViewModel : BaseViewModel() {
    var questionResult = MutableLiveData<ToolMainHealthQuestionModel.Result>()
    var epidemicResult = MutableLiveData<ToolMainHealthEpidemicModel.Result>()



    //健康标语
    val questionTip = MutableLiveData<String>()

    //现有确诊
    val nowConfirmCount = MutableLiveData<String>()

    //无症状感染者
    val noInfectCount = MutableLiveData<String>()

    //境外输入
    val importedCaseCount = MutableLiveData<String>()

    //累计确诊
    val confirmCount = MutableLiveData<String>()

    //累计治愈
    val healCount = MutableLiveData<String>()

    //累计死亡
    val deadCount = MutableLiveData<String>()

    //记步数量
    val recordCount = MutableLiveData<String>()

    //今日距离（公里）
    val dailyTip = MutableLiveData<String>()

    //今日消耗（千卡）
    val statusText = MutableLiveData<String>()

    //问答界面二维码显示
    val inProgress = MutableLiveData<Boolean>()

    /**
     * Uses setValue, so the view model must be built on the main thread. Only these three fields
     * start at "0"; the rest stay unset until written.
     */
    init {
        // 设置默认值
        recordCount.value = "0"
        dailyTip.value = "0"
        statusText.value = "0"
    }

    //问题的服务端请求
    fun requestHealthQuestion() {
        WalkApi.from(this).healthQuestion(ResultCallback {
            if (it != null) {
                // A null result is skipped, so observers keep whatever value they had before.
                questionResult.value = it
            }
        })
    }

    //疫情的服务端请求
    fun requestHealthEpidemicData() {
        WalkApi.from(this).epidemicData(ResultCallback {
            if (it != null) {
                epidemicResult.value = it
            }
        })
    }

    //今日步数
    fun requestRecordNumber(steps: String,len : String){
        // The callback is empty, so the page is never told whether this upload succeeded.
        WalkApi.from(this).recordNumber(steps,len, ResultCallback { })
    }

}
