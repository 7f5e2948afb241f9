/*
 * Two ways an account binding can end: failure with a message that may be null, or success.
 */
package unnamed

/** Hears how binding the user's 支付宝 account ended. */
interface AlipayBindCallback {
    fun onAlipayBindFailed(msg: String?)

    fun onAlipayBindSuccess()
}
