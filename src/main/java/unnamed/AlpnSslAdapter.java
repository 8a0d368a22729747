/*
 * Reads and sets the negotiated ALPN application protocol on Bouncy Castle JSSE sockets, casting
 * each SSLSocket to BCSSLSocket, and reports availability from ProviderConfig.AVAILABLE.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class AlpnSslAdapter implements SslAdapter {
    public static final AlpnHelper defaultProvider = new AlpnHelper();

    @Override
    public final String getApplicationProtocol(SSLSocket sSLSocket) {
        // The cast throws ClassCastException for any socket that is not a BCSSLSocket.
        String applicationProtocol = ((BCSSLSocket) sSLSocket).getApplicationProtocol();
        // An empty protocol string is returned as null, so callers get a single value meaning no
        // protocol; a null from the socket passes through unchanged.
        if (applicationProtocol == null || !applicationProtocol.equals("")) {
            return applicationProtocol;
        }
        return null;
    }

    @Override
    public final boolean isSupported() {
        boolean z = ProviderConfig.AVAILABLE;
        return ProviderConfig.AVAILABLE;
    }

    @Override
    public final boolean isSupportedSocket(SSLSocket sSLSocket) {
        return false;
    }

    @Override
    public final void setApplicationProtocols(SSLSocket sSLSocket, String str, List list) {
        // The parameters are copied out, given the converted protocol array and written back with
        // setParameters, and only for sockets that isSupportedSocket accepts.
        if (isSupportedSocket(sSLSocket)) {
            BCSSLSocket bCSSLSocket = (BCSSLSocket) sSLSocket;
            BCSSLParameters parameters = bCSSLSocket.getParameters();
            PlatformCompanion companion = PlatformCompanion.INSTANCE;
            List listX = ProtocolListUtils.toCollection(list);
            parameters.setApplicationProtocols((String[]) listX.toArray(new String[0]));
            bCSSLSocket.setParameters(parameters);
        }
    }
}
