/*
 * Shows a single centred text view and, on creation, opens the rules popup for a page under the
 * API base URL. The popup's callback is empty, so closing it does nothing more.
 */
package com.garrilix.walk.plays.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.walk.R
import com.garrilix.walk.dialog.CashRedRuleDialog
import com.lxj.xpopup.XPopup

/** The cash red-envelope page: it opens with its rules, a page from the server. */
class CashRedEnvelopeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "现金红包"
            gravity = Gravity.CENTER
        })
        // Plain concatenation, so api_base_url must end with a slash for the path to join
        // correctly.
        val rules = getString(R.string.api_base_url) + "walk/page/cash_rule.html"
        XPopup.Builder(this).asCustom(CashRedRuleDialog(this, rules) {}).show()
    }
}
