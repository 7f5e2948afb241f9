/*
 * A frame layout that takes over downward drags only when its first child can no longer scroll up,
 * then moves that child by half the finger's travel. On release past the trigger, it shows the
 * spinner it adds after inflation and calls the listener. The spinner stays until
 * setRefreshing(false), and while it shows, further pulls don't refresh again.
 */
package com.garrilix.walk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Pull to refresh around one scrolling child: dragging down from its top moves it down, and letting go
 * past the trigger distance shows the spinner and calls the listener.
 */
class PullRefreshLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun interface OnRefreshListener {
        fun onRefresh()
    }

    private var listener: OnRefreshListener? = null
    private val spinner = ProgressBar(context).apply { visibility = GONE }
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * 64 dp in pixels, compared with the halved pull: at density 3 that is 192 px, so the finger
     * must travel more than 384 px.
     */
    private val trigger = 64 * resources.displayMetrics.density
    private var startY = 0f

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Added after the inflated children, so getChildAt(0) stays the scrolling child that the
        // touch code moves.
        addView(spinner, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
    }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        this.listener = listener
    }

    fun setRefreshing(refreshing: Boolean) {
        spinner.visibility = if (refreshing) VISIBLE else GONE
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) startY = event.y
        // The layout takes the touch stream only after a move more than the touch slop below
        // startY while the child is at its top; upward drags stay with the child.
        return event.actionMasked == MotionEvent.ACTION_MOVE && event.y - startY > slop && !getChildAt(0).canScrollVertically(-1)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Negative drags clamp to 0, and the distance is halved, so the child moves at half the
        // finger's speed.
        val pulled = (event.y - startY).coerceAtLeast(0f) / 2
        val child = getChildAt(0)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> child.translationY = pulled
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                child.translationY = 0f
                if (event.actionMasked == MotionEvent.ACTION_UP && pulled > trigger && spinner.visibility != VISIBLE) {
                    setRefreshing(true)
                    listener?.onRefresh()
                }
            }
        }
        // Always consuming keeps the rest of the gesture here until it ends.
        return true
    }
}
