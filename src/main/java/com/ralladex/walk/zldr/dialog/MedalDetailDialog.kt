/*
 * Shows a centred medal detail popup that combines the passed image, title and content with the
 * current user's stored avatar and name. Avatar and name are read from preferences each time the
 * popup is created, and the name lookup is given 游客 as its fallback. The close icon dismisses the
 * popup.
 */
package com.ralladex.walk.zldr.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralladex.walk.R
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ImageLoader
import unnamed.OnAwardCallback
import unnamed.SpHelper

class MedalDetailDialog(
    context: Context,
    private val imageUrl: String,
    private val title: String,
    private val content: String,
    private val confirmCallback: OnAwardCallback<Unit>
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.tool_dialog_medal_detail
    }

    override fun onCreate() {
        super.onCreate()
        // The head URL is read on every onCreate, so a changed avatar shows the next time the
        // popup is built.
        val headUrl = SpHelper.getString("USER_HEAD_URL")
        ImageLoader.loadAvatar(context,headUrl,findViewById<ImageView>(R.id.ivMedalDetailHead))
        ImageLoader.loadImage(context,imageUrl,findViewById<ImageView>(R.id.ivMedalDetailPic))
        findViewById<TextView>(R.id.tvMedalDetailUser).text = SpHelper.getString("USER_NAME","游客")
        findViewById<TextView>(R.id.tvMedalDetailTitle).text = title
        findViewById<TextView>(R.id.tvMedalDetailContent).text = content
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }
}
