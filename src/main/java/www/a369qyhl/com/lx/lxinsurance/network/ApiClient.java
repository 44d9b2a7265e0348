package www.a369qyhl.com.lx.lxinsurance.network;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import www.a369qyhl.com.lx.lxinsurance.network.support.CacheControlInterceptor;
import www.a369qyhl.com.lx.lxinsurance.network.support.CacheFactory;
import www.a369qyhl.com.lx.lxinsurance.network.support.SslFactory;
import www.a369qyhl.com.lx.lxinsurance.utils.AppContext;

/**
 * The interceptors are declared above the client because static fields initialise in order.
 * Building the client needs AppContext to already hold a context.
 */
public class ApiClient {

    //日志拦截器: bodies, which hold members' personal and policy data, only in a debuggable build
    private static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(
            (AppContext.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

    //缓存拦截器
    private static CacheControlInterceptor cacheInterceptor = new CacheControlInterceptor();

    //OkHttp
    private static OkHttpClient httpClient = new OkHttpClient.Builder()
            .sslSocketFactory(SslFactory.createSocketFactory(), SslFactory.getTrustManager())
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(cacheInterceptor)
            .cache(CacheFactory.createCache())
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build();

    //Retrofit
    public static <T> T createService(Class<T> service, String baseUrl) {
        // Every call builds a new Retrofit, but all services share the one static client and so
        // share its cache, interceptors and connections. Retrofit rejects a base URL not ending in
        // a slash. The system property lx.server (e.g. http://127.0.0.1:8080), when set, takes the
        // place of the base URL's scheme, host and port.
        String server = System.getProperty("lx.server");
        if (server != null) {
            HttpUrl to = HttpUrl.get(server);
            baseUrl = HttpUrl.get(baseUrl).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);

    }
}
