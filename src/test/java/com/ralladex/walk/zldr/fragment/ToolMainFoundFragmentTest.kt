/*
 * Opens the discover page in its own host activity and checks that its binding is the generated
 * ToolFragmentMainFoundBindingImpl and that its root view is on screen.
 */
package com.ralladex.walk.zldr.fragment

import com.ralladex.walk.databinding.ToolFragmentMainFoundBindingImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhost.openPage
import testhost.page

@RunWith(RobolectricTestRunner::class)
class ToolMainFoundFragmentTest {
    @Test
    fun foundPageOpensInItsOwnActivity() {
        val page = openPage(ToolMainFoundFragment()).page as ToolMainFoundFragment
        assertTrue(page.mDatabind is ToolFragmentMainFoundBindingImpl)
        assertTrue(page.requireView().isShown)
    }
}
