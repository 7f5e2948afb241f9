/*
 * Renders each About entry of the walk user model as a row showing its text, with one view hidden
 * for entries marked isEnd.
 */
package com.ralladex.walk.zldr.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.ralladex.walk.R

class UserAdapter : BaseQuickAdapter<ToolWalkUserModel.Result.About, BaseViewHolder>(
    R.layout.item_user
) {

    override fun convert(holder: BaseViewHolder, item: ToolWalkUserModel.Result.About) {
        // When isEnd is true vUser is set gone, otherwise it is shown.
        holder.setGone(R.id.vUser,item.isEnd)
        holder.setText(R.id.tvSUserTitle,item.text)
    }
}
