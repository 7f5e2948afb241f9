/*
 * Every field starts as an empty string, false or zero until a caller sets it; only targetText may
 * be null.
 */
package com.common.withdraw.tixian

/** One withdrawal: what is withdrawn, how it is checked, and the next task the server offers (targetText). */
class WithdrawParams {
    var withdrawId = ""
    var captchaId = ""
    var type = ""
    var verifyMode = ""
    var verifyCaptcha = false
    var verifyPhone = false
    var isBindWx = false
    var isBindZfb = false
    var money = 0f
    var withdrawType = 0
    var targetText: String? = null
}
