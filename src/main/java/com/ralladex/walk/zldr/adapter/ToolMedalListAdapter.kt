/*
 * Binds each medal item to a tool_item_medal_list row, showing one of two images chosen by the
 * item's flag and a title built from its buShu1 step count.
 */
package com.ralladex.walk.zldr.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolMedalListModel
import com.ralladex.walk.R
import unnamed.ImageLoader

class ToolMedalListAdapter : BaseQuickAdapter<ToolMedalListModel.Result.MyList, BaseViewHolder>(
    R.layout.tool_item_medal_list
) {

    override fun convert(holder: BaseViewHolder, item: ToolMedalListModel.Result.MyList) {
        // Only the exact string "0" picks img1; every other flag value loads img2.
        if (item.flag == "0"){
            ImageLoader.loadImage(context, item.img1, holder.getView<ImageView>(R.id.ivToolMedalPic))
        }else{
            ImageLoader.loadImage(context, item.img2, holder.getView<ImageView>(R.id.ivToolMedalPic))
        }
        holder.setText(R.id.tvToolMedalTitle,"累计走${item.buShu1}步")
    }
}
