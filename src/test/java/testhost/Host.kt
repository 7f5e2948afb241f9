/*
 * Gathers the Robolectric plumbing the tests share: running the main looper, polling it while
 * answers come in on other threads, starting WalkServer on the port of the app's api_base_url,
 * opening pages, feeding the step counter and dumping a screen. Nothing from the server shows
 * until the main looper runs, so waitFor and settle both idle it between sleeps. stepService must
 * come before stepReading, because the readings are sent for the sensor it adds.
 */
package testhost

import android.app.Activity
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.today.step.lib.TodayStepService
import com.today.step.lib.TodayStepManager
import org.robolectric.Robolectric
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import com.ralladex.walk.R
import org.robolectric.Shadows.shadowOf
import unnamed.ResultCallback
import unnamed.WalkApi
import walkserver.WalkServer

/** What the tests share: the main looper, and the stand-in server the app's setting points at. */
object Host {
    val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (server answers arrive from another thread). */
    fun waitFor(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // The looper idles before each check so that callbacks other threads have already
            // posted take effect. With the defaults, about 1500 rounds of 10 ms pass before check
            // throws IllegalStateException.
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Lets answers from the server and image loads arrive, about a second. */
    fun settle() = repeat(20) {
        // This always takes the full second, because unlike waitFor there is no condition to end
        // it early.
        Thread.sleep(50)
        idle()
    }

    /** Starts the server on the port of the app's api_base_url, with no users yet. */
    fun server() {
        // Only the URL's port is used, and a URL without an explicit port gives -1 here.
        WalkServer.start(Uri.parse(app.getString(R.string.api_base_url)).port)
        WalkServer.reset()
    }

    /** The server's answer to [path] under the stored user id, asked the app's way; null when refused. Asked in turn, after the app's own requests. */
    fun ask(path: String, params: Map<String, String> = emptyMap()): Any? {
        // Unit means no answer yet, because null is itself an answer: a refusal.
        var answer: Any? = Unit
        WalkApi.request(path, params, Any::class.java, ResultCallback<Any> { answer = it })
        waitFor { answer != Unit }
        return answer
    }

    /** Opens the page as the app does (BaseReplaceFragmentActivity.start) and gives its activity's controller. */
    fun open(page: Fragment): ActivityController<BaseReplaceFragmentActivity> {
        // Robolectric records the intent that start launches from this throwaway activity instead
        // of starting it, and that intent is then built into an activity and set up.
        val host = popupActivity()
        BaseReplaceFragmentActivity.start(page, host)
        return Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    /** What the activity opened last: the page's fragment class, or the web page's title and URL. */
    fun opened(activity: Activity): String = shadowOf(activity).nextStartedActivity.let {
        // Any other target is read as a web page, so a missing extra prints as null. A page's
        // activity is only created, and single throws unless it holds exactly one fragment.
        if (it.component!!.className != BaseReplaceFragmentActivity::class.java.name) it.getStringExtra("Title") + " " + it.getStringExtra("Url")
        else Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, it).create().get()
            .supportFragmentManager.fragments.single().javaClass.simpleName
    }

    /** The URL Glide loads into the view. */
    fun imageUrl(view: ImageView) = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().substringAfter("model=").substringBefore(",")

    private val sensors get() = shadowOf(app.getSystemService(SensorManager::class.java))

    /** The device's step sensor, and the step service bound as the system would bind it. */
    fun stepService(): TodayStepService {
        TodayStepManager.init(app) // the library keeps the app's context, as the app's start does
        // Without this sensor, getDefaultSensor in stepReading gives null.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
        val intent = Intent(app, TodayStepService::class.java)
        // Only onCreate runs, and its binder is then handed to any bindService for this component.
        val service = Robolectric.buildService(TodayStepService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TodayStepService::class.java), service.onBind(intent))
        return service
    }

    /** A reading of the step sensor (steps counted since the device started). */
    fun stepReading(total: Float) {
        // Readings are running totals, so 1000 followed by 3456 is a rise of 2456.
        val sensor = app.getSystemService(SensorManager::class.java).getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(total))
                .setTimestamp(System.nanoTime()).build())
    }

    /** The texts shown in the view, in order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        // Children are walked depth-first in child order, so the list follows the view tree, not
        // screen position.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Prints the texts the activity shows and saves a picture of its screen (a start command's output). */
    fun show(activity: Activity, png: String) {
        val root = activity.window.decorView
        println("Screen: " + activity.javaClass.simpleName)
        texts(root).forEach { println("  " + it.replace('\n', ' ')) }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG ignores the quality of 100. An existing file is overwritten, and a missing folder
        // makes opening the stream throw FileNotFoundException.
        File(png).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + File(png).absolutePath)
    }
}
