/*
 * Keeps one app-wide timestamp for rejecting quick repeat taps.
 */
package www.a369qyhl.com.lx.lxinsurance.utils;

/**
 * Guards against a double tap.
 */
public class ClickUtils {

    private static final long MIN_INTERVAL = 1000;
    private static long lastClickTime;

    /**
     * True when the previous tap was less than a second ago.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_INTERVAL;
        // Updated even for rejected taps, so taps at t, t+800 and t+1600 ms give false, true,
        // true.
        lastClickTime = now;
        return fast;
    }
}
