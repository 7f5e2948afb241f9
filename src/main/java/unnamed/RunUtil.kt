/*
 * Converts a step count to kilometres and kilocalories by delegating to the step library's
 * StepConverter.
 */
package unnamed

import com.today.step.lib.StepConverter

/**
 * Distance (km) and energy (kcal) walked in a number of steps, as the step library counts them.
 */
object RunUtil {
    fun distanceByStep(steps: Int): Double = StepConverter.getDistanceKm(steps)

    fun caloriesByStep(steps: Int): Double = StepConverter.getCalories(steps)
}
