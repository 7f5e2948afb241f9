/*
 * Runs the subclass's activity through its full start on a 360 by 640 dp xhdpi screen with native
 * graphics, so drawing yields real pixels. The server and step service are set up before the
 * activity is built, and settle lets answers and images land before the texts and the PNG are
 * written.
 */
package start

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testhost.Host

/** A README start command: the activity on the host, with the stand-in server running and a few thousand steps walked. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class Start(private val activity: Class<out Activity>, private val png: String) {
    @Test
    fun start() {
        Host.server()
        Host.stepService()
        Host.stepReading(1000f)
        Host.stepReading(3456f)
        val controller = Robolectric.buildActivity(activity).setup()
        Host.settle()
        Host.show(controller.get(), png)
        controller.destroy()
    }
}
