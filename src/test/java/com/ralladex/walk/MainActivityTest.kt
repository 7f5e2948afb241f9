/*
 * Starts MainActivity after Host.server and Host.stepService and checks that the health page is
 * shown first. Each tab click must leave exactly one visible fragment of the matching page. After
 * idling, the fragment manager holds all three pages, so switching tabs hides pages rather than
 * removing them.
 */
package com.ralladex.walk

import com.ralladex.walk.zldr.fragment.ToolMainFoundFragment
import com.ralladex.walk.zldr.fragment.ToolMainHealthFragment
import com.ralladex.walk.zldr.fragment.ToolMainUserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testhost.Host

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun opensOnHealthAndEachTabShowsItsPage() {
        Host.server()
        Host.stepService()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // `single` throws when no fragment or more than one is visible, so this also checks that
        // the other pages are hidden.
        fun shown() = activity.supportFragmentManager.fragments.single { it.isVisible }
        assertTrue(shown() is ToolMainHealthFragment)
        activity.findViewById<android.view.View>(R.id.tabFound).performClick()
        assertTrue(shown() is ToolMainFoundFragment)
        activity.findViewById<android.view.View>(R.id.tabUser).performClick()
        assertTrue(shown() is ToolMainUserFragment)
        Host.idle()
        assertEquals(3, activity.supportFragmentManager.fragments.size)
    }
}
