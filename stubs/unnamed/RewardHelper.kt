// Stand-in for the 支付宝 account-binding sign-in service (not available): the binding always succeeds.
package unnamed

import android.app.Activity

class RewardHelper(private val activity: Activity, private val callback: AlipayBindCallback) {
    fun show() {
        LogUtils.d("RewardHelper", "支付宝 bound for ${activity.localClassName}")
        callback.onAlipayBindSuccess()
    }
}
