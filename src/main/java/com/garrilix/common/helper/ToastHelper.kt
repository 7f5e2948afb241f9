/*
 * Gives Java callers a static entry that forwards text to ToastUtils.showToast.
 */
package com.garrilix.common.helper

import unnamed.ToastUtils

object ToastHelper {
    @JvmStatic
    fun show(text: String) = ToastUtils.showToast(text)
}
