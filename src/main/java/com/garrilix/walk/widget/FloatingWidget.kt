/*
 * An image view that shows or hides itself. Once startFloat runs, it moves up by the offset and
 * back again without end, one second each way. stopFloat cancels and drops the animator, so a
 * later startFloat builds a new one.
 */
package com.garrilix.walk.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** The home page's floating icon; while floating it bobs gently up and down by the offset (dp). */
class FloatingWidget(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    /**
     * Read only when startFloat builds the animator, so a change affects only the next start.
     */
    private var offset = 8
    private var animator: ObjectAnimator? = null

    fun showFloat() {
        visibility = VISIBLE
    }

    fun stopFloat() {
        // Cancelling leaves translationY where it is; a new animator starts again from 0.
        animator?.cancel()
        animator = null
        visibility = GONE
    }

    fun setOffset(dp: Int) {
        offset = dp
    }

    /** Stops floating when the activity is destroyed. */
    fun bindActivity(activity: Activity) {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) stopFloat()
        })
    }

    fun startFloat() {
        if (animator != null) return
        // The dp offset becomes pixels here: 8 dp at density 2.0 gives -16 px, upward, since
        // negative y is up.
        animator = ObjectAnimator.ofFloat(this, TRANSLATION_Y, 0f, -offset * resources.displayMetrics.density).apply {
            duration = 1000
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
