/*
 * Loads the user's medal list and profile from WalkApi. requestToolUser does most of the work. It
 * caches the head image URL and the hide_zx flag in SpHelper and saves the URLs of certain about
 * entries under fixed keys. It then posts the remaining entries to aboutList in one update.
 * userScore starts at "0", and nothing here ever sets nameText or phoneText.
 */
package com.ralladex.walk.zldr.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolMedalListModel
import com.garrilix.common.model.walk.ToolWalkUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback
import unnamed.SpHelper
import unnamed.WalkApi

class ToolMainUserViewModel : BaseViewModel() {

    var aboutList = MutableLiveData<List<ToolWalkUserModel.Result.About>>()

    var medalResult = MutableLiveData<ToolMedalListModel.Result>()

    // 获得勋章数
    val userScore = MutableLiveData<String>()
    val nameText = MutableLiveData<String>()
    val phoneText = MutableLiveData<String>()

    init {
        // 设置默认值
        userScore.value = "0"
    }


    //我的勋章列表请求
    fun requestMyMedal(){
        WalkApi.from(this).myMedal(ResultCallback {
            if (it != null) {
                medalResult.value = it
            }
        })
    }

    //获取个人信息，关于软件列表
    fun requestToolUser() {
        WalkApi
            .from(this)
            .toolUser(ResultCallback {

                if (it != null) {
                    // The server's head URL is stored only when the cached one is missing or
                    // empty, so a value already saved is never overwritten.
                    if (SpHelper.getString(
                            "USER_HEAD_URL",
                            ""
                        ) == ""
                    ) SpHelper.putString("USER_HEAD_URL", it.userImg)

                    SpHelper.putValue("隐藏注销", it.hide_zx)

                    val shownList = arrayListOf<ToolWalkUserModel.Result.About>()

                    for (about in it.aboutList) {

                        // These seven titles are hidden, and every other entry is kept in server
                        // order. 常见问题, for example, stays in the list and also has its URL saved
                        // below.
                        if (about.text == "隐私政策" || about.text == "用户协议" || about.text == "注销账户" || about.text == "账号管理"
                            || about.text == "版本更新" || about.text == "应用权限说明" || about.text == "第三方sdk列表"
                        ) {

                        } else {
                            shownList.add(about)
                        }

                        // Runs for every entry, hidden or shown. 注销账户 is saved under the key 注销
                        // and 第三方sdk列表 under 第三方SDK列表, so readers must use those keys. 账号管理 and
                        // 版本更新 are hidden but their URLs are not saved.
                        when (about.text) {
                            "隐私政策" -> {
                                SpHelper.putString("隐私政策", about.url)
                            }
                            "用户协议" -> {
                                SpHelper.putString("用户协议", about.url)
                            }
                            "注销账户" -> {
                                SpHelper.putString("注销", about.url)
                            }
                            "常见问题" -> {
                                SpHelper.putString("常见问题", about.url)
                            }
                            "第三方sdk列表" -> {
                                SpHelper.putString("第三方SDK列表", about.url)
                            }
                            "应用权限说明" -> {
                                SpHelper.putString("应用权限说明", about.url)
                            }

                            else -> {

                            }
                        }

                    }

                    // Posted once, after the loop.
                    aboutList.value = shownList

                }

            })

    }

}
