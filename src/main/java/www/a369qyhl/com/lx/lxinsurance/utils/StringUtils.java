/*
 * Null-tolerant emptiness check, clamped substring, and file name sanitising.
 */
package www.a369qyhl.com.lx.lxinsurance.utils;

/**
 * String helpers.
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Like String.substring, but null gives "" and the bounds are kept inside the string.
     */
    public static String substring(String s, int start, int end) {
        if (s == null) {
            return "";
        }
        end = Math.min(end, s.length());
        // Clamps start into [0, end]. Example: ("abc", -2, 10) gives "abc", and ("abc", 5, 2)
        // gives "" because start drops to 2.
        start = Math.min(Math.max(start, 0), end);
        return s.substring(start, end);
    }

    /**
     * Replaces the characters a file name may not hold with '_'.
     */
    public static String toFileName(String s) {
        // Example: "a/b c" becomes "a_b_c", since whitespace is replaced too.
        return s.replaceAll("[\\\\/:*?\"<>|\\s]", "_");
    }
}
