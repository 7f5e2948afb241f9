/*
 * Holds the daily step page's display text as string LiveData. Most fields are seeded with a
 * default so observers get something to show at once, but nothing in this class updates any field,
 * so callers must set them.
 */
package com.ralladex.walk.zldr.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolDayStepViewModel : BaseViewModel() {
    //今日步数
    var stepCount: MutableLiveData<String> = MutableLiveData("0")

    //距离（公里）
    var lapCount: MutableLiveData<String> = MutableLiveData("0")

    //圈数备注
    var lapText: MutableLiveData<String> = MutableLiveData("相当于0圈标准操场")

    //消耗（千卡）
    var eggCount: MutableLiveData<String> = MutableLiveData("0")

    //鸡蛋备注
    var eggText: MutableLiveData<String> = MutableLiveData("相当于 0 个鸡蛋")

    //目标
    var targetText: MutableLiveData<String> = MutableLiveData("目标：6000步")

    /**
     * Default assumes 0 steps walked against the 6000-step target in targetText.
     */
    var remainingText: MutableLiveData<String> = MutableLiveData("还差6000步就达成目标了，继续加油哦！")

    //历史记录年月
    var stepStatus: MutableLiveData<String> = MutableLiveData()

    //总距离(公里)
    var tipText: MutableLiveData<String> = MutableLiveData("")

    //总步数
    var extraText: MutableLiveData<String> = MutableLiveData("")

    //总消耗(千卡)
    var remarkText: MutableLiveData<String> = MutableLiveData("")

    /**
     * Starts with no value, as stepStatus does, so observers receive nothing until a caller sets
     * it.
     */
    var loading: MutableLiveData<Boolean> = MutableLiveData()

}
