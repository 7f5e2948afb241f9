/*
 * The health tools hub: the second image opens the weight calculator and the third opens the BMI
 * calculator, each in a new page, while the first image finishes the hub.
 */
package com.ralladex.walk.zldr.fragment

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.nextPage
import testhost.openPage
import testhost.page

@RunWith(RobolectricTestRunner::class)
class ToolHealthCalcFragmentTest {
    @Test
    fun entriesOpenTheCalculatorsAndBackCloses() {
        val hub = openPage(ToolHealthCalcFragment())
        val binding = (hub.page as ToolHealthCalcFragment).mDatabind
        binding.imageView2.performClick()
        // nextPage takes the activity that the hub just started and exposes its page.
        assertTrue(nextPage(hub).page is ToolHealthCalcWeightFragment)
        binding.imageView3.performClick()
        assertTrue(nextPage(hub).page is ToolBMICalculatorFragment)
        binding.imageView1.performClick()
        assertTrue(hub.isFinishing)
    }
}
