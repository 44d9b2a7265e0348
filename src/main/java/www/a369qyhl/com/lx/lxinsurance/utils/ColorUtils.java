/*
 * Resource lookups through AppContext's application Context, so callers need no Context of their
 * own.
 */
package www.a369qyhl.com.lx.lxinsurance.utils;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * Colours, drawables and layouts from the application's resources.
 */
public class ColorUtils {

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(AppContext.getContext(), id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(AppContext.getContext(), id);
    }

    /**
     * Inflates a layout with no parent.
     */
    public static View inflate(@LayoutRes int id) {
        // The application Context gives the views the application's theme rather than an
        // activity's. With no parent, the root's layout_ attributes are not turned into
        // LayoutParams.
        return View.inflate(AppContext.getContext(), id, null);
    }
}
