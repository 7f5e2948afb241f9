/*
 * Checks three things about a BaseItemProvider: it inflates its layout into a holder without
 * adding it to the parent, it binds text through convert, and it keeps its click and long-click id
 * lists as persistent mutable lists.
 */
package com.chad.library.adapter.base.provider

import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralladex.walk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhost.popupActivity

@RunWith(RobolectricTestRunner::class)
class BaseItemProviderTest {
    @Test
    fun inflatesItsLayoutAndKeepsClickIds() {
        val provider = object : BaseItemProvider<String>() {
            override fun getLayoutId() = R.layout.item_idiom_answer
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(R.id.idiom_answer, item)
            }
        }
        val parent = FrameLayout(popupActivity())
        val holder = provider.createViewHolder(parent, 0)
        provider.convert(holder, "画蛇添足")
        assertEquals("画蛇添足", holder.getView<TextView>(R.id.idiom_answer).text)
        // The parent stays empty, yet the item view has FrameLayout params, so the layout was
        // inflated against the parent but not attached to it.
        assertEquals(0, parent.childCount)
        assertTrue(holder.itemView.layoutParams is FrameLayout.LayoutParams)
        provider.getClickViewIds().add(R.id.idiom_answer)
        provider.getLongClickViewIds().add(R.id.idiom_answer_righticon)
        // The same list comes back on each call, so ids added to it stay registered.
        assertSame(provider.getClickViewIds(), provider.getClickViewIds())
        assertEquals(listOf(R.id.idiom_answer) to listOf(R.id.idiom_answer_righticon),
            provider.getClickViewIds() to provider.getLongClickViewIds())
    }
}
