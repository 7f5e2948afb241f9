package start

import com.ralladex.walk.MainActivity

/** The README's start command: the app's launcher. */
class LauncherStart : Start(MainActivity::class.java, "target/launcher.png")
