/*
 * Orders a peer's certificate chain into a path that ends at a trusted certificate. Starting from
 * the first certificate, each round does one of two things: it appends the issuer that
 * trustRootIndex returns for the last certificate, or it moves over from the remaining queue a
 * certificate whose key signed the last one. A self-signed trusted issuer completes the path. A
 * missing signer ends the path if a trusted issuer was already added, and fails otherwise; running
 * out of rounds also fails.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainCleaner extends ChainCleanerBase {
    public final TrustRootIndex trustRootIndex;

    public CertificateChainCleaner(TrustRootIndex trustRootIndex) {
        super();
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public final List clean(String hostname, List chain) {
        try {
            // Copying into the deque lets matched certificates be removed without touching the
            // caller's list; an empty chain makes removeFirst throw NoSuchElementException, which
            // the catch rethrows.
            ArrayDeque queue = new ArrayDeque<>(chain);
            List result = new ArrayList<>();

            Object first = queue.removeFirst();
            result.add(first);
            boolean signedByKnownRoot = false;

            for (int c = 0; c < 9; c++) {
                X509Certificate last = (X509Certificate) result.get(result.size() - 1);
                X509Certificate issuer = this.trustRootIndex.findTrustAnchor(last);
                if (issuer != null) {
                    // Append the trusted certificate unless the chain consists of it alone.
                    if (result.size() > 1 || !last.equals(issuer)) {
                        result.add(issuer);
                    }

                    // A self-signed trusted certificate completes the chain.
                    if (this.verifySignature(issuer, issuer)) {
                        return result;
                    }

                    // A trusted issuer that is not self-signed is remembered, and the next round
                    // looks for that certificate's own issuer.
                    signedByKnownRoot = true;
                    continue;
                }

                // Find a certificate in the chain that signed the last certificate.
                Iterator iterator = queue.iterator();
                X509Certificate nextCertificate = null;
                while (iterator.hasNext()) {
                    X509Certificate toVerify = (X509Certificate) iterator.next();
                    // Tests whether toVerify's public key signed last.
                    if (this.verifySignature(last, toVerify)) {
                        // Removing the match means each supplied certificate can join the path at
                        // most once.
                        iterator.remove();
                        nextCertificate = toVerify;
                        break;
                    }
                }

                if (nextCertificate != null) {
                    result.add(nextCertificate);
                    continue;
                }

                if (signedByKnownRoot) {
                    return result;
                }

                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + last);
            }

            throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
        } catch (Throwable thrown) {
            // sneakyThrow hands back the same throwable, so checked exceptions such as
            // SSLPeerUnverifiedException leave clean even though it declares none.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * The cheap DN match runs before the costly verify; any GeneralSecurityException from verify
     * counts as not signed.
     */
    private boolean verifySignature(X509Certificate toVerify, X509Certificate publicKey) {
        if (!Equality.areEqual(toVerify.getIssuerDN(), publicKey.getSubjectDN())) {
            return false;
        }
        
        try {
            toVerify.verify(publicKey.getPublicKey());
            return true;
        } catch (GeneralSecurityException unused) {
            return false;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;
        return other instanceof CertificateChainCleaner && 
               Equality.areEqual(((CertificateChainCleaner) other).trustRootIndex, this.trustRootIndex);
    }
    
    @Override
    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }
}
