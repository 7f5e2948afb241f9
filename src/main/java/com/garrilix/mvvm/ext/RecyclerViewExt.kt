/*
 * Returns the list itself for chaining; scrollEnable switches only nested scrolling, not the
 * list's own scrolling.
 */
package com.garrilix.mvvm.ext

import androidx.recyclerview.widget.RecyclerView

/**
 * Sets a list's layout manager and adapter; without scrolling it lets the page around it scroll.
 */
fun RecyclerView.setupWithLinear(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    scrollEnable: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    isNestedScrollingEnabled = scrollEnable
    return this
}
