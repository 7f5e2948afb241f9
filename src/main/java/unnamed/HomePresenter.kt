/*
 * Fetches the home page's data and rewards from the server through WalkApi.request and passes each
 * result to a HomeStepPanel. attach must run before any result arrives, because every callback
 * writes to that panel on the main thread. Sign-in and the extra-video reward each end with a
 * fresh home load, so the panel shows the new gold. loadHomeData also copies two server switches
 * into AppConfig and turns the server's typed rows into row objects.
 */
package unnamed

import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.ATMTaskInfo
import com.garrilix.common.bean.walk.FlowRewardBean
import com.garrilix.common.bean.walk.HomeImageTask
import com.garrilix.common.bean.walk.HomeLotteryTask
import com.garrilix.common.bean.walk.HomeMainUserInfo
import com.garrilix.common.bean.walk.HomeMeDivider
import com.garrilix.common.bean.walk.HomeSingleImageTask
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle
import com.garrilix.common.bean.walk.HomeToolImageTask
import com.garrilix.common.bean.walk.SignRewardBean
import com.garrilix.common.bean.walk.VideoTaskInfo
import com.garrilix.common.event.SignInEvent
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus

/** The home page's server side: loads its data and rewards and hands them to the attached panel. */
class HomePresenter {
    /** 1: the target-user check is pending; -1: used up. */
    @JvmField
    var targetWithdrawState = 0
    @JvmField
    var targetUserChecked = false
    private lateinit var panel: HomeStepPanel

    /**
     * Gson fills this by field name from the envelope's data: header becomes the user info row,
     * and rows stay raw JSON so each row can be parsed by its own type.
     */
    private class Home(val header: HomeMainUserInfo?, val rows: List<JsonObject>?)

    fun attach(panel: HomeStepPanel) {
        this.panel = panel
    }

    /** [type] 1: the user pulled to refresh, which counts toward the sign-in popup; 2: any other load. */
    fun loadHomeData(type: Int) = WalkApi.request("walk/home", emptyMap(), Home::class.java, ResultCallback<Home> { home ->
        val header = home?.header ?: return@ResultCallback panel.onLoadFailed("home data not loaded")
        // When the header has no data, AppConfig keeps its earlier switch values.
        header.data?.let {
            AppConfig.config.setZfb_rta_switch(it.zfb_rta_switch)
            AppConfig.config.setRta_is_tx(it.rta_is_tx)
        }
        // The header always comes first, then the server's rows in order; a row whose type is
        // missing or not in ROWS is dropped, so rows typed title, x, video give [header,
        // HomeTaskCategoryTitle, VideoTaskInfo].
        panel.onDataLoaded(listOf<Any>(header) + home.rows.orEmpty().mapNotNull { row ->
            ROWS[row["type"]?.asString]?.let { gson.fromJson(row, it) }
        })
        // Posted only after a successful pull-to-refresh load, and after the panel has its data; a
        // failed load returns earlier and posts nothing.
        if (type == 1) EventBus.getDefault().post(SignInEvent(isRefresh = true))
    })

    /** Collects the extra video's coins, then reloads. */
    fun onExtraVideoRewarded() = WalkApi.request("walk/extra_coin", emptyMap(), FlowRewardBean::class.java,
        ResultCallback<FlowRewardBean> {
            if (it == null) panel.onErrorMessage("extra video not rewarded") else panel.onFlowReward(it)
            // Reloads whether or not the reward came through.
            loadHomeData(2)
        })

    /** Signs today in: the panel shows the gold earned and the user's gold, then the page reloads. */
    fun signIn() = WalkApi.request("walk/sign", emptyMap(), JsonObject::class.java, ResultCallback<JsonObject> {
        // A failed sign-in reports and stops here, without a reload.
        if (it == null) return@ResultCallback panel.onErrorMessage("not signed in")
        panel.onSignReward(SignRewardBean(it["gold"].asInt))
        panel.onSignGold(GoldBean(it["user_gold"].asInt), it["sign_days"].asString)
        loadHomeData(2)
    })

    fun requestTargetUser() = WalkApi.request("walk/target_user", emptyMap(), JsonObject::class.java, ResultCallback<JsonObject> {
        if (it == null) return@ResultCallback panel.onErrorMessage("target user not checked")
        // Stored before checkTargetWithdraw runs, so a check that reads this flag from AppConfig
        // sees the new answer.
        AppConfig.config.setIs_rta_target(it["is_rta_target"].asBoolean)
        panel.checkTargetWithdraw()
    })

    private companion object {
        val gson = Gson()
        // Maps a row's type field to the class Gson builds that row as.
        val ROWS = mapOf(
            "lottery" to HomeLotteryTask::class.java, "image" to HomeImageTask::class.java,
            "single_image" to HomeSingleImageTask::class.java, "tool_image" to HomeToolImageTask::class.java,
            "divider" to HomeMeDivider::class.java, "title" to HomeTaskCategoryTitle::class.java,
            "video" to VideoTaskInfo::class.java, "atm" to ATMTaskInfo::class.java, "task" to HomeTask.DataBean.ListBean::class.java
        )
    }
}
