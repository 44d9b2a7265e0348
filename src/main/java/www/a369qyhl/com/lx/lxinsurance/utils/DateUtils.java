/*
 * Date formatting and the cut-off time for marking something as new.
 */
package www.a369qyhl.com.lx.lxinsurance.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates.
 */
public class DateUtils {

    /**
     * How long a product counts as new after its release: 30 days.
     */
    private static final long NEW_PERIOD = 30L * 24 * 60 * 60 * 1000;

    /**
     * Formats epoch milliseconds with a SimpleDateFormat pattern, e.g. "yyyy-MM-dd".
     */
    public static String formatDate(long millis, String pattern) {
        // Builds a new formatter per call, since SimpleDateFormat keeps internal state. It uses
        // the default locale and time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * A release time (epoch ms) at or after this one is new.
     */
    public static long getNewThresholdTime() {
        return System.currentTimeMillis() - NEW_PERIOD;
    }
}
