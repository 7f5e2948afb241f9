/*
 * Shows a title-less Dialog with the caller's view from setDialogView; the transparent background
 * leaves only that view drawn.
 */
package com.garrilix.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window

/** A plain dialog showing the view it is given on a dimmed, see-through window. */
class CommonDialog(context: Context?, cancelable: Boolean) : Dialog(context!!) {
    init {
        // requestWindowFeature must run before any content is set, which is why it sits in init.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(cancelable)
    }

    fun setDialogView(view: View) = setContentView(view)
}
