package com.ralladex.walk.zldr.fragment

import androidx.appcompat.app.AppCompatActivity
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.ralladex.walk.databinding.ToolFragmentMainFoundBindingImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolMainFoundFragmentTest {
    @Test
    fun foundPageOpensInItsOwnActivity() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ToolMainFoundFragment()
        BaseReplaceFragmentActivity.start(page, host)
        val started = shadowOf(host).nextStartedActivity
        Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, started).setup()
        assertTrue(page.mDatabind is ToolFragmentMainFoundBindingImpl)
        assertTrue(page.view!!.isShown)
    }
}
