/*
 * Creates OkHttp's disk cache in data/NetCache under the app's cache directory, capped at 52428800
 * bytes, which is 50 MiB (50 × 1024 × 1024).
 */
package www.a369qyhl.com.lx.lxinsurance.network.support;

import java.io.File;

import okhttp3.Cache;

import www.a369qyhl.com.lx.lxinsurance.utils.AppContext;

public class CacheFactory {
    public static Cache createCache() {
        return new Cache(
                new File(AppContext.getContext().getCacheDir().getAbsolutePath() + File.separator + "data/NetCache"),
                52428800L);
    }
}
