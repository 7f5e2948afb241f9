/*
 * Builds Glide loads from a context and a URL and applies one treatment per call: none, circle
 * crop, rounded corners or fit-center.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import android.graphics.drawable.Drawable

/**
 * Loads the app's images from their URLs into image views (Glide).
 */
object ImageLoader {
    /**
     * Lets Java callers write ImageLoader.instance.
     */
    @JvmField
    val instance = this

    /**
     * A null context, a null or empty URL, or a destroyed or finishing activity gives null, so the
     * load is skipped and the view keeps its current image; Glide rejects loads for a destroyed
     * activity.
     */
    private fun request(context: Context?, url: String?): RequestBuilder<Drawable>? {
        if (context == null || url.isNullOrEmpty()) return null
        if (context is Activity && (context.isDestroyed || context.isFinishing)) return null
        return Glide.with(context).load(url)
    }

    fun loadImage(context: Context?, url: String?, view: ImageView) {
        request(context, url)?.into(view)
    }

    fun loadAvatar(context: Context?, url: String?, view: ImageView) {
        request(context, url)?.apply(RequestOptions.circleCropTransform())?.into(view)
    }

    /** Rounds the image's corners by radius dp; half the view's size gives a circle. */
    fun loadCircleImage(context: Context?, url: String?, view: ImageView, radius: Int) {
        // Converts dp to px: radius 8 at density 2.75 gives 22 px. maxOf keeps the radius at least
        // 1 because RoundedCorners needs a positive radius, so 0 becomes 1.
        val px = (radius * view.resources.displayMetrics.density).toInt()
        request(context, url)?.transform(RoundedCorners(maxOf(px, 1)))?.into(view)
    }

    fun loadEpidemicImage(context: Context?, url: String?, view: ImageView) {
        request(context, url)?.fitCenter()?.into(view)
    }
}
