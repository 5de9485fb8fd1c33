/*
 * One-time setup of the default HttpsURLConnection socket factory and hostname verifier, built
 * from the platform's default trust managers.
 */
package app.helper;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SslSetup {
    public static boolean inited = false;

    // Installs a TLS context backed by the platform's default trust store.
    public static void install() {
        // inited is set after the first call even if setup threw, so a failed attempt is not
        // retried.
        if (inited) return;

        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust store.
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            HttpsURLConnection.setDefaultSSLSocketFactory(socketFactory);
            // Reading INSTANCE initializes the verifier before the default is replaced, so it
            // captures the previous default and delegates to it.
            HttpsURLConnection.setDefaultHostnameVerifier(PlatformHostnameVerifier.INSTANCE);

        } catch (Exception e) {
            e.printStackTrace();
        }

        inited = true;
    }

}
