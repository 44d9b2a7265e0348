/*
 * Builds a TLS socket factory from the platform's default trust store and keeps the matching
 * X509TrustManager in a static field for OkHttp.
 */
package www.a369qyhl.com.lx.lxinsurance.network.support;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslFactory {

    // The default trust manager, set by createSocketFactory; OkHttp needs it with the factory.
    private static X509TrustManager trustManager;

    /**
     * Returns null until createSocketFactory has run, so that method has to be called first.
     */
    public static X509TrustManager getTrustManager() {
        return trustManager;
    }

    public static SSLSocketFactory createSocketFactory(){

        try {
            //使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);

            // Only the first trust manager is kept and cast, while the whole array goes to the
            // SSLContext.
            trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();

        } catch (Exception e) {
            // Any setup failure is rethrown unchecked, so it surfaces in the caller, for example
            // during ApiClient's static client setup.
            throw new RuntimeException(e);
        }
    }
}
