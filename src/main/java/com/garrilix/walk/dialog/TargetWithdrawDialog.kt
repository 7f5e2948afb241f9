/*
 * Opens the RTA withdraw popup via XPopup, passing the close callback before the withdrawn one,
 * the reverse of showDialog's parameter order.
 */
package com.garrilix.walk.dialog

import android.app.Activity
import com.lxj.xpopup.XPopup

/** The target user's cash popup: the RTA withdrawal, reporting the amount paid, or the close. */
object TargetWithdrawDialog {
    @JvmStatic
    fun showDialog(activity: Activity, onWithdrawn: (String) -> Unit, onClose: () -> Unit) {
        XPopup.Builder(activity).asCustom(HomeRtaWithdrawDialog(activity, { onClose() }, { onWithdrawn(it) })).show()
    }
}
