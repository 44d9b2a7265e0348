/*
 * Builds the app's User-Agent string from the version name, the Android release and the device
 * model.
 */
package www.a369qyhl.com.lx.lxinsurance.utils;

import android.os.Build;

/**
 * The User-Agent header of the app's requests.
 */
public class UserAgent {

    /**
     * App version, Android version and device model; characters outside printable ASCII (which
     * OkHttp refuses in a header) become '_'.
     */
    public static String getUserAgent() {
        String agent = "LXInsurance/" + AppContext.getVersionName(AppContext.getContext())
                + " (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        // Each character outside space to tilde becomes '_'. An unknown version name leaves
        // "LXInsurance/ (Linux; ...".
        return agent.replaceAll("[^\\x20-\\x7e]", "_");
    }
}
