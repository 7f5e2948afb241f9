/*
 * Each public method formats through one DecimalFormat pattern with HALF_UP rounding: "0" keeps a
 * leading zero, and "#" drops trailing zeros. new DecimalFormat uses the default locale, so the
 * decimal mark follows the device.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number texts of the step pages: distances and amounts with the decimals each shows.
 */
public class DecimalFormatter {

    private static String format(String pattern, double value) {
        DecimalFormat format = new DecimalFormat(pattern);
        // DecimalFormat rounds half-even by default; HALF_UP makes 0.125 give "0.13" at two
        // decimals.
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /** Kilometres with two decimals, e.g. 1.5 → "1.50". */
    public static String formatDistance(double km) {
        return format("0.00", km);
    }

    /** Kilocalories with one decimal. */
    public static String formatCalories(double kcal) {
        return format("0.0", kcal);
    }

    /** One decimal, e.g. 2.25 → "2.3". */
    public static String formatDecimal(double value) {
        return format("0.0", value);
    }

    /** One decimal, dropping a trailing zero: 3.0 → "3", 3.25 → "3.3". */
    public static String formatAmount(double value) {
        return format("0.#", value);
    }

    /** Up to two decimals, dropping trailing zeros: 1.50 → "1.5". */
    public static String formatNumTwoAuto(Double value) {
        // Null counts as 0, which gives "0".
        return format("0.##", value == null ? 0 : value);
    }

    /** Always two decimals. */
    public static String formatNumTwo(double value) {
        return format("0.00", value);
    }
}
