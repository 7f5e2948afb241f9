/*
 * Asks the user to confirm closing the calendar. onCreate binds the layout and hands it a click
 * handler: confirm dismisses the popup and then runs the callback, while cancel only dismisses.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogCloseCalendarConfirmBinding
import com.lxj.xpopup.core.CenterPopupView
import unnamed.OnAwardCallback

/**
 * 日历关闭确认弹窗
 */
@SuppressLint("ViewConstructor")
class CloseCalendarConfirmDialog(
    context: Context,
    /**
     * 确认回调
     */
    private val confirmListener: OnAwardCallback<Unit>
) : CenterPopupView(context) {
    /**
     * Data binding of the layout
     */
    private var binding: DialogCloseCalendarConfirmBinding? = null

    /**
     * 布局
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_close_calendar_confirm
    }

    override fun onCreate() {
        super.onCreate()
        // Binding the popup's inflated view is what lets the layout XML call the handler's
        // functions.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.setClickHandler(CloseCalendarClickHandler())

    }


    /**
     * Click Handler 定义可供XML 使用的交互函数
     */
    inner class CloseCalendarClickHandler {
        fun onConfirm() {
            // Dismiss comes before the callback, so the callback runs while the popup is already
            // closing.
            dismiss()
            confirmListener.invoke()
        }

        fun onCancel() {
            dismiss()
        }
    }


}
