/*
 * Network interceptor that, for each request, picks a path by connectivity and replaces the
 * User-Agent header with UserAgent.getUserAgent(). It then rewrites the response's caching
 * headers, so the stored entry follows this class's rules rather than the server's.
 */
package www.a369qyhl.com.lx.lxinsurance.network.support;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import www.a369qyhl.com.lx.lxinsurance.utils.AppContext;
import www.a369qyhl.com.lx.lxinsurance.utils.NetworkUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.UserAgent;

//有网络时缓存60秒，无网络时只读缓存（最长过期一天）
public class CacheControlInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Connectivity is checked on every request through the app context, so the path follows
        // the network state at that moment.
        if (NetworkUtils.isNetworkConnected(AppContext.getContext())) {
            return chain.proceed(request.newBuilder()
                    .removeHeader("User-Agent")
                    .header("User-Agent", UserAgent.getUserAgent())
                    .build())
                    .newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, max-age=" + 60)
                    .build();
        } else {
            // FORCE_CACHE makes OkHttp answer only from its cache; with nothing stored it gives a
            // 504 response instead of going to the network.
            return chain.proceed(request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .removeHeader("User-Agent")
                    .header("User-Agent", UserAgent.getUserAgent())
                    .build())
                    .newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + 86400)
                    .build();
        }
    }
}
