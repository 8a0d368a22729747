/*
 * Certificate-chain cleaner that lets the platform's X509TrustManagerExtensions verify a server
 * chain for a hostname, and returns the chain it reports. Two wrappers are equal only when they
 * hold the very same trust manager, and the hash uses that manager's identity hash so the two
 * agree.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerWrapper extends ChainCleaner {

    public final X509TrustManager trustManager;

    public final X509TrustManagerExtensions extensions;

    public TrustManagerWrapper(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.trustManager = x509TrustManager;
        this.extensions = x509TrustManagerExtensions;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TrustManagerWrapper) && ((TrustManagerWrapper) obj).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public final List clean(String hostname, List chain) {
        chain.getClass();
        hostname.getClass();
        // The list is copied into an X509Certificate array because checkServerTrusted takes an
        // array; the auth type passed is "RSA".
        Object[] objectArrayCopyOf = ((Collection) chain).toArray(new X509Certificate[0]);
        try {
            List<X509Certificate> server = this.extensions.checkServerTrusted((X509Certificate[]) objectArrayCopyOf, "RSA", hostname);
            server.getClass();
            return server;
        } catch (CertificateException e) {
            SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
            exception.initCause(e);
            throw throwUnchecked(exception);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // Erasure turns the cast to T into a cast to Throwable, so the checked exception passes
        // through; the RuntimeException return type lets callers write throw throwUnchecked(...).
        throw (T) thrown;
    }
}
