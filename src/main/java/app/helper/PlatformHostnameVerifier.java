package app.helper;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Singleton that forwards every check to the default verifier that existed when INSTANCE was
 * created.
 */
public final class PlatformHostnameVerifier implements HostnameVerifier {
    public static final PlatformHostnameVerifier INSTANCE = new PlatformHostnameVerifier();

    // Captured before this verifier is installed as the default, so it never calls itself.
    private final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Gives the same answer as the platform default.
        return platformVerifier.verify(hostname, session);
    }
}
