/*
 * Holds data for the home list and its events. HomeMainUserInfo wraps the server's
 * HomeMainUserDataBean together with the header tasks and a step count. The row types share
 * HomeRowBean's title, desc and icon, and the empty subclasses add nothing, so a row's kind is
 * marked by its type alone. The event classes carry no fields; their arrival is the whole message.
 */
package com.garrilix.common.bean.walk

import com.garrilix.common.bean.SignInDataHomeBean

/** The home list's header: the server's user data, its header tasks and today's steps. */
class HomeMainUserInfo {
    var data: HomeMainUserDataBean? = null
    var taskBeanList: List<MainHeaderTaskBean>? = null
    var stepSum = 0
}

class HomeMainUserDataBean {
    var gold = 0
    var kf_url: String? = null
    var pfhbIcon: String? = null
    var sign_data: SignInDataHomeBean? = null
    var qdtctc_cp_num = 0
    var isSign_pop_switch = false
    /** Seconds until the walking red envelope. */
    var yundongRedTime = 0
    var isBind_zfb = false
    var isBaiYuanFinish = false
    var zfb_rta_switch = false
    var rta_is_tx = false
}

/** A header task and the seconds until it can be taken. */
class MainHeaderTaskBean {
    var title = ""
    var times = 0
}

/** A row of the home list: text and an icon. */
open class HomeRowBean {
    var title = ""
    var desc = ""
    var icon = ""
}

class HomeLotteryTask : HomeRowBean()
class HomeImageTask : HomeRowBean()
class HomeSingleImageTask : HomeRowBean()
class HomeToolImageTask : HomeRowBean()
class HomeTaskCategoryTitle : HomeRowBean()
class ATMTaskInfo : HomeRowBean()
/**
 * HomeMeDivider and HomeSignTask are not HomeRowBeans and hold no data; only their type matters.
 */
class HomeMeDivider
class HomeSignTask

/**
 * HomeTask and DataBean hold no fields of their own; they only nest ListBean.
 */
class HomeTask {
    class DataBean {
        /** A daily task: videos needed and watched, and the seconds until the next one. */
        class ListBean : HomeRowBean() {
            var url = ""
            var need_num = 0
            var finish_num = 0
            var countdown = 0
        }
    }
}

/** The extra-video task: videos taken of the day's total, and the seconds until the next. */
class VideoTaskInfo {
    var data: Data? = null

    class Data {
        var title = ""
        var current = 0
        var total = 0
        var remain_time = 0
    }
}

class FlowRewardBean(val gold: Int)
class SignRewardBean(val gold: Int)

/** The user's gold changed (stored under KEY_USER_GOLD). */
class GoldUpdateEvent
class HomeUpdateFloatViewEvent
/** The tabs' settings should be reloaded. */
class TabConfigEvent
