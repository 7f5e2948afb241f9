/*
 * Renders each withdraw-extra progress item as a row with its text and a status label; both the
 * label's text and its background colour come from item.status.
 */
package com.garrilix.walk.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.WithdrawExtraProgressBean
import com.garrilix.walk.R

/** The withdraw task's rows: the video's text and a pending / current / done mark. */
class WithdrawExtraItemAdapter :
    BaseQuickAdapter<WithdrawExtraProgressBean, BaseViewHolder>(R.layout.item_withdraw_extra) {

    /**
     * status indexes both arrays, so they must keep the same order: 0 is pending, 1 in progress, 2
     * done.
     */
    override fun convert(holder: BaseViewHolder, item: WithdrawExtraProgressBean) {
        holder.setText(R.id.itemTextTv, item.text)
            .setText(R.id.itemStatusTv, STATUS[item.status])
            .setBackgroundColor(R.id.itemStatusTv, COLORS[item.status])
    }

    private companion object {
        val STATUS = arrayOf("未完成", "进行中", "已完成")
        val COLORS = intArrayOf(0xFF8A8A8A.toInt(), 0xFFFF8A00.toInt(), 0xFF41AC8F.toInt())
    }
}
