package start

import com.garrilix.walk.home.activity.HomeActivity

/** The README's second start command: the home page. */
class HomeStart : Start(HomeActivity::class.java, "target/home.png")
