/*
 * Parses text to an int, falling back to the truncated value of a double, then to 0.
 */
package unnamed;

/**
 * Reads a stored number; text such as "170.0" gives its whole part and anything unreadable 0.
 */
public class IntParser {
    public static int parse(String text) {
        if (text == null) return 0;
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            try {
                // The cast truncates toward zero and clamps: "-2.9" gives -2, "3e9" gives
                // Integer.MAX_VALUE, and "NaN" gives 0.
                return (int) Double.parseDouble(text.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }
}
