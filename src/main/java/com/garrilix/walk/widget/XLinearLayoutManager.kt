/*
 * A linear layout manager whose layout pass catches an IndexOutOfBoundsException from the base
 * class, logs it and leaves that pass unfinished.
 */
package com.garrilix.walk.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.LogUtils

/** A list's layout manager that skips a layout pass the list changed under instead of crashing. */
class XLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Only this exception is caught; any other still propagates.
            LogUtils.e("XLinearLayoutManager", e.toString())
        }
    }
}
