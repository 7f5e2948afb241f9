/*
 * Opens each withdraw dialog on a popup activity through testhost's open, taps one button, and
 * prints what the callback receives. It finishes by binding a string through a BaseItemProvider. A
 * new dialog is built for each case because a tap may dismiss the one before it.
 */
package example

import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.withdraw.R
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.dialog.WithdrawSelectPayTypeDialog
import com.common.withdraw.dialog.WithdrawSuccessNewDialog
import com.common.withdraw.dialog.WithdrawTipDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhost.open
import testhost.popupActivity
import testhost.tap
import testhost.text

/** README example: the withdraw dialogs and the item provider, each shown on its own. */
@RunWith(RobolectricTestRunner::class)
class WithdrawDialogsExample {
    private val activity = popupActivity()

    /**
     * Builds a callback that prints its label together with the Int it receives.
     */
    private fun report(what: String): (Int) -> Unit = { println("$what -> $it") }

    @Test
    fun withdrawDialogs() {
        // Submits without first picking a payment type.
        WithdrawSelectPayTypeDialog(activity, 10.0, report("WithdrawSelectPayTypeDialog submit")).open().tap(R.id.rlBtn)
        // Picks the first option and then submits.
        WithdrawSelectPayTypeDialog(activity, 10.0, report("WithdrawSelectPayTypeDialog 微信, submit")).open().apply {
            tap(R.id.flFirst)
            tap(R.id.rlBtn)
        }
        WithdrawSelectPayTypeDialog(activity, 10.0, report("WithdrawSelectPayTypeDialog cancel")).open().tap(R.id.llCancel)
        // Type 2 is confirmed; type 1 is cancelled, which reports through the separate cancel
        // lambda.
        for (type in listOf(2, 1)) {
            val view = PayBindDialog(activity, type, report("PayBindDialog($type) confirm")) {
                println("PayBindDialog($type) cancel -> cancel callback")
            }.open()
            println("PayBindDialog($type) shows ${view.text(R.id.tvTitle)}")
            view.tap(if (type == 2) R.id.btnConfirm else R.id.btnCancel)
        }
        for (type in 0..1) {
            val button = if (type == 0) "confirm" else "close"
            val view = WithdrawTipDialog(activity, type, report("WithdrawTipDialog($type) $button")).open()
            println("WithdrawTipDialog($type) shows ${view.text(R.id.tvTitle)}")
            view.tap(if (type == 0) R.id.btnConfirm else R.id.btnCancel)
        }
        for ((button, id) in listOf("confirm" to R.id.btnConfirm, "cancel" to R.id.btnCancel)) {
            // Built with amount 0.3f, the count 2 and the given tip and button texts; newlines in
            // the tip are replaced so each report stays on one line.
            val view = WithdrawSuccessNewDialog(activity, 0.3f, 2, "明日再来提现", "继续赚钱", report("WithdrawSuccessNewDialog $button")).open()
            println("WithdrawSuccessNewDialog shows ${view.text(R.id.moneyTv)} / ${view.text(R.id.tvTip).replace('\n', ' ')} / ${view.text(R.id.tvButton)}")
            view.tap(id)
        }
        val provider = object : BaseItemProvider<String>() {
            override fun getLayoutId() = R.layout.item_idiom_answer
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(R.id.idiom_answer, item)
            }
        }
        // createViewHolder inflates item_idiom_answer into the parent, and convert then writes the
        // item into its idiom_answer text view.
        val holder = provider.createViewHolder(FrameLayout(activity), 0)
        provider.convert(holder, "一步一个脚印")
        println("BaseItemProvider view holder -> ${holder.itemView.javaClass.simpleName} showing ${holder.getView<TextView>(R.id.idiom_answer).text}")
    }
}
