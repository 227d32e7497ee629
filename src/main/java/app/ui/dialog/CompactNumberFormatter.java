/*
 * Turns a long into short text: below 10000 it gives the plain digits, otherwise the value divided
 * by the largest suffix key not above it, then a space and the Russian suffix for thousand,
 * million or billion.
 */
package app.ui.dialog;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

// Shortens large numbers with thousand / million / billion suffixes
public class CompactNumberFormatter {
    /**
     * Sorted by key, so floorEntry finds the largest divisor not above the value; format only
     * reaches it from 10000 up, so floorEntry never returns null.
     */
    public static final NavigableMap<Long, String> SUFFIXES = new TreeMap<>();

    static {
        SUFFIXES.put(Long.valueOf(1000), "тыс.");
        SUFFIXES.put(Long.valueOf(1000000), "млн.");
        SUFFIXES.put(Long.valueOf(1000000000), "млрд.");
    }

    public static String format(long value) {
        // Negating Long.MIN_VALUE overflows back to itself, so it is formatted as MIN_VALUE + 1,
        // which gives "-9223372036 млрд.".
        if (value == Long.MIN_VALUE) {
            return format(Long.MIN_VALUE + 1);
        }
        if (value < 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("-");
            sb.append(format(-value));
            return sb.toString();
        } else if (value < 10000) {
            return Long.toString(value);
        } else {
            Map.Entry<Long, String> e = SUFFIXES.floorEntry(Long.valueOf(value));
            Long divideBy = e.getKey();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(" ");
            sb2.append(e.getValue());
            String suffix = sb2.toString();
            StringBuilder sb3 = new StringBuilder();
            // Integer division truncates: 2500000 gives "2 млн." and 10999 gives "10 тыс.".
            sb3.append(value / divideBy.longValue());
            sb3.append(suffix);
            return sb3.toString();
        }
    }
}
