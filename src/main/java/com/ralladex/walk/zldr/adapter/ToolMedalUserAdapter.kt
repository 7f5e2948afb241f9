/*
 * Binds medal items to the image-only rows of tool_item_medal_user, using the same flag test as
 * the medal list adapter but with no title text.
 */
package com.ralladex.walk.zldr.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolMedalListModel
import com.ralladex.walk.R
import unnamed.ImageLoader

class ToolMedalUserAdapter : BaseQuickAdapter<ToolMedalListModel.Result.MyList, BaseViewHolder>(
    R.layout.tool_item_medal_user
) {

    override fun convert(holder: BaseViewHolder, item: ToolMedalListModel.Result.MyList) {
        // A flag of exactly "0" loads img1 into ivToolMedalPicUser; any other value loads img2.
        if (item.flag == "0"){
            ImageLoader.loadImage(context, item.img1, holder.getView<ImageView>(R.id.ivToolMedalPicUser))
        }else{
            ImageLoader.loadImage(context, item.img2, holder.getView<ImageView>(R.id.ivToolMedalPicUser))
        }
    }
}
