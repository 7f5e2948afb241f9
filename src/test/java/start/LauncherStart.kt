package start

import com.ralladex.walk.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testhost.Host

/** The README's start command: the app's launcher on the host, with the stand-in server running. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LauncherStart {
    @Test
    fun start() {
        Host.server()
        Host.stepService()
        Host.stepReading(1000f)
        Host.stepReading(3456f)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        Host.show(activity, "target/launcher.png")
    }
}
