/*
 * Helper entrance animations that fade a view in while scaling it to full size, with start delay
 * and duration given in milliseconds.
 */
package www.a369qyhl.com.lx.lxinsurance.animation;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.AnimationUtils;

public class ViewAnimations {
    public static void fadeScaleIn(Context context, @NonNull View view, int delay, int duration) {
        // The view starts transparent and at 80% width; its height is never scaled here.
        view.setAlpha(0);
        view.setScaleX(0.8f);
        // CachedInterpolator returns null below Lollipop, so older devices load the linear
        // interpolator on each call instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.animate()
                    .alpha(1).scaleX(1.0f)
                    .setStartDelay(delay)
                    .setDuration(duration)
                    .setInterpolator(CachedInterpolator.getInterpolator(context))
                    .start();
        } else {
            view.animate()
                    .alpha(1).scaleX(1.0f)
                    .setStartDelay(delay)
                    .setDuration(duration)
                    .setInterpolator(AnimationUtils.loadInterpolator(context, android.R.interpolator.linear))
                    .start();
        }
    }

    public static void fadeScaleOvershoot(Context context, @NonNull View view, int delay, int duration) {
        // Starts transparent and at zero size on both axes; the overshoot interpolator carries the
        // scale past full size before it settles at 1.
        view.setAlpha(0);
        view.setScaleX(0);
        view.setScaleY(0);
        view.animate()
                .alpha(1)
                .scaleX(1).scaleY(1)
                .setStartDelay(delay)
                .setDuration(duration)
                .setInterpolator(AnimationUtils.loadInterpolator(context, android.R.interpolator.overshoot))
                .start();
    }
}
