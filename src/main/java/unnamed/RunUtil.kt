package unnamed

import com.today.step.lib.u10d1

/**
 * Distance (km) and energy (kcal) walked in a number of steps, as the step library counts them.
 */
object RunUtil {
    fun distanceByStep(steps: Int): Double = u10d1.ጁ(steps)

    fun caloriesByStep(steps: Int): Double = u10d1.ᥲ(steps)
}
