// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base, not served): single-layout list adapter.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun interface OnItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int
) : RecyclerView.Adapter<VH>() {

    val data: MutableList<T> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null

    /** Context of the RecyclerView, set when the first row is created. */
    lateinit var context: Context
        private set

    protected abstract fun convert(holder: VH, item: T)

    fun getItemPosition(item: T): Int = data.indexOf(item)

    /** Replaces the rows with a copy of [list] (null clears) and redraws. */
    fun setList(list: Collection<T>?) {
        val copy = list.orEmpty().toList()
        data.clear()
        data.addAll(copy)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun getItemCount() = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        context = parent.context
        // Always a plain BaseViewHolder cast to VH; the library builds the VH subclass itself, so
        // a subclass holder fails here.
        val holder = BaseViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false)) as VH
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, v, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) = convert(holder, data[position])
}
