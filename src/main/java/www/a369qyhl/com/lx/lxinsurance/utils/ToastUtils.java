/*
 * Shows toasts through the application Context, so callers need no Activity.
 */
package www.a369qyhl.com.lx.lxinsurance.utils;

import android.widget.Toast;

/**
 * Toasts on the application's context.
 */
public class ToastUtils {

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void show(String msg, int duration) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(AppContext.getContext(), msg, duration).show();
    }
}
