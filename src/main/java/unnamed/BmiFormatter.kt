/*
 * Locale.US keeps a dot as the decimal mark on any device; 22.86 shows as "22.9".
 */
package unnamed

import java.util.Locale

/**
 * BMI as shown to the user, with one decimal.
 */
object BmiFormatter {
    fun format(bmi: Float): String = String.format(Locale.US, "%.1f", bmi)
}
