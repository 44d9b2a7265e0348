/*
 * Lazily loads the platform fast-out-slow-in interpolator once and shares it from a static field.
 */
package www.a369qyhl.com.lx.lxinsurance.animation;

import android.content.Context;
import android.os.Build;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class CachedInterpolator {

    private static Interpolator interpolator;

    public static Interpolator getInterpolator(Context context) {
        // Below Lollipop nothing is loaded, so callers there get null.
        if (interpolator == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            interpolator = AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_slow_in);
        }
        return interpolator;
    }
}
