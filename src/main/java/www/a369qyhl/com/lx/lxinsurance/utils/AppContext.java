/*
 * Static access to the application Context that GlobalApplication keeps, plus the app's version
 * name.
 */
package www.a369qyhl.com.lx.lxinsurance.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import www.a369qyhl.com.lx.lxinsurance.global.GlobalApplication;

/**
 * The application's context, for code that has none at hand (set by GlobalApplication.onCreate).
 */
public class AppContext {

    public static Context getContext() {
        return GlobalApplication.getContext();
    }

    public static String getVersionName(Context context) {
        try {
            // Looks up this package's own info. If it is not found, the caller gets an empty
            // string rather than an exception.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
