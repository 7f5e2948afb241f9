package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.inflateItemView

/**
 *
 * 类描述：item provider base class.
 *
 */
abstract class BaseItemProvider<T> {
    /**
     * 上下文
     */
    lateinit var context: Context

    /**
     * The list is created only on first access. NONE skips locking, so first access must not race
     * across threads.
     */
    private val clickViewIds: Lazy<ArrayList<Int>> = lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    private val longClickViewIds: Lazy<ArrayList<Int>> = lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    private fun clickViewIdsList() = clickViewIds.value

    private fun longClickViewIdsList() = longClickViewIds.value

    /**
     * Returns the same mutable list each time, not a copy, so additions made through it persist.
     */
    fun getLongClickViewIds() = longClickViewIdsList()

    fun getClickViewIds() = clickViewIdsList()

    /**
     * layout resource id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Inflates getLayoutId() into a new view holder
     */
    open fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflates getLayoutId() into parent. viewType is not used here, so one provider always
        // yields one layout.
        return BaseViewHolder(parent.inflateItemView(getLayoutId()))
    }

    /**
     * callback when item view click
     *
     * @param helper viewHolder
     * @param view click view
     * @param data   data
     * @param position position
     */
    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    /**
     * callback when item child view click
     */
    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    /**
     * callback when item view long click
     */
    open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        // The default false reports the long click as not handled.
        return false
    }

    /**
     * callback when item child view long click
     */
    open fun onChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        // The default false reports the child long click as not handled.
        return false
    }

    /**
     * fill view data
     *
     * @param item   data
     */
    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * @param helper viewHolder
     * @param item   data
     */
    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}
    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}
    open fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {}
}
