/*
 * Parses and formats dates with SimpleDateFormat in Locale.CHINA, making a new formatter on every
 * call so that no instance is shared between threads.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text in the app's patterns: SOURCE_PATTERN is how step records name their day, TARGET_PATTERN
 * how the history list shows it.
 */
public class DateFormatUtils {
    public static final String SOURCE_PATTERN = "yyyy-MM-dd";
    public static final String TARGET_PATTERN = "yyyy年MM月dd日";

    /** Null when the text does not match the pattern. */
    public static Date parseDate(String text, String pattern) {
        try {
            // parse(String) reads from the start and ignores any text after a match. The default
            // lenient mode rolls an out-of-range month or day forward instead of failing. A null
            // text or pattern lands in the catch.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** "" for a null date. */
    public static String formatDate(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String format(long millis, String pattern) {
        // Uses the device's default time zone.
        return formatDate(new Date(millis), pattern);
    }
}
