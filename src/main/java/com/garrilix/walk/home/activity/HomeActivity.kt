/*
 * Builds the home step panel, attaches it to the presenter and shows its root view. It then
 * answers the panel's callbacks by opening pages, showing toasts or asking the presenter to sign
 * in. Gold changes are saved in shared preferences and announced on EventBus. A RefreshHomeEvent
 * for the home main position makes the panel reload. The activity stays registered on EventBus
 * from creation to destruction.
 */
package com.garrilix.walk.home.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.bean.walk.GoldUpdateEvent
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity
import com.ralladex.walk.zldr.fragment.ToolDayStepFragment
import com.ralladex.walk.zldr.fragment.ToolHealthCalcFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.HomeCallback
import unnamed.HomePresenter
import unnamed.HomeStepPanel
import unnamed.SpHelper
import unnamed.clock

/** The home page: the step panel with its data from the server, and what its taps open. */
class HomeActivity : AppCompatActivity(), HomeCallback {
    lateinit var panel: HomeStepPanel
        private set
    private val presenter = HomePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must be registered before the activity
        // starts; the result itself is ignored.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        panel = HomeStepPanel(this, presenter, this, launcher)
        presenter.attach(panel)
        panel.init(savedInstanceState)
        setContentView(panel.rootView)
        EventBus.getDefault().register(this)
    }

    /** The withdraw-extra popup closed: the home rows reload. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHome(event: RefreshHomeEvent) {
        // Events for other positions, or with refresh false, are ignored.
        if (event.refresh && event.position == RefreshHomeEvent.POSITION_HOME_MAIN) panel.notifyCallback()
    }

    override fun onResume() {
        super.onResume()
        panel.resumePendingRefresh()
    }

    override fun onDestroy() {
        // Unregistering first stops EventBus from delivering events to a panel that is being torn
        // down.
        EventBus.getDefault().unregister(this)
        panel.onDestroy()
        super.onDestroy()
    }

    override fun onFloatingWidgetClick() = startActivity(Intent(this, CashRedEnvelopeActivity::class.java))

    override fun onToolImageClick() = BaseReplaceFragmentActivity.start(ToolHealthCalcFragment(), this)

    /**
     * isSign is not read, so every gold award shows the same toast with the amount.
     */
    override fun showGoldDialog(gold: Int, isSign: Boolean) = ToastHelper.show("恭喜获得${gold}金币")

    override fun onHeaderTaskClick(task: MainHeaderTaskBean) = ToastHelper.show("${task.title}还有${clock(task.times)}开启")

    override fun onSignTaskClick() = presenter.signIn()

    /**
     * The balance is saved under KEY_USER_GOLD before GoldUpdateEvent is posted, so a subscriber
     * that reads the preference sees the new value.
     */
    override fun updateGold(gold: String) {
        SpHelper.putString("KEY_USER_GOLD", gold)
        EventBus.getDefault().post(GoldUpdateEvent())
    }

    override fun onHeaderClick() = BaseReplaceFragmentActivity.start(ToolDayStepFragment(), this)

    override fun notifyHome() = panel.retryLoad()

    companion object {
        /** Non-zero while another home popup is up: the sign-in popup's follow-up waits. */
        @JvmField
        var dialogState = 0
    }
}
