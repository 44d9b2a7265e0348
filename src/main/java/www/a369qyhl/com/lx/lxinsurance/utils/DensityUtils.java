/*
 * Scales dp by the app's display density and rounds the result.
 */
package www.a369qyhl.com.lx.lxinsurance.utils;

/**
 * dp to pixels on this screen.
 */
public class DensityUtils {

    public static int dp(int dp) {
        // Example: 16 dp at density 2.0 gives 32 px.
        return Math.round(dp * AppContext.getContext().getResources().getDisplayMetrics().density);
    }
}
