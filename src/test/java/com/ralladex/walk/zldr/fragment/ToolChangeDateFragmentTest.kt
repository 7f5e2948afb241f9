/*
 * From the user info page the signature row opens ToolChangeDateFragment in a new page, titled for
 * editing the signature. Saving finishes that page and stores only the signature key.
 */
package com.ralladex.walk.zldr.fragment

import com.ralladex.walk.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhost.*
import testhost.nextPage
import testhost.openPage
import testhost.page
import testhost.tap
import testhost.withText
import unnamed.SpHelper

@RunWith(RobolectricTestRunner::class)
class ToolChangeDateFragmentTest {
    @Test
    fun signatureRowOpensTheEditPageWhichSavesOnlyTheSignature() {
        // A stored name checks that saving the signature leaves USER_NAME untouched.
        SpHelper.putString("USER_NAME", "Bo")
        val profile = openPage(ToolUserInfoFragment())
        profile.page.requireView().tap(R.id.rowSignature)
        val editor = nextPage(profile)
        val b = (editor.page as ToolChangeDateFragment).mDatabind
        assertEquals("修改签名", b.barTitle.text.toString())
        b.changeDateDetail.setText("Walk on")
        b.root.withText("保存").performClick()
        assertTrue(editor.isFinishing)
        assertEquals(listOf("Walk on", "Bo"), listOf("签名nav", "USER_NAME").map { SpHelper.getString(it, "") })
    }
}
