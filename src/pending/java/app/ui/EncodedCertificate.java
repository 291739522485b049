/*
 * Pairs an X509Certificate with an encoded byte array. equals compares the encoded arrays byte by
 * byte. hashCode hashes that array on first use and caches the result.
 */
package app.ui;

import java.security.cert.X509Certificate;
import java.util.Arrays;

/**
 * Wraps an encoded certificate and caches its hashCode.
 */
public class EncodedCertificate extends CertificateWrapper {
    public int cachedHash;
    public final byte[] der;

    public EncodedCertificate(X509Certificate x509Certificate, byte[] der) {
        super(x509Certificate);
        // -1 marks the hash as not yet computed.
        cachedHash = -1;
        this.der = der;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof EncodedCertificate))
            return false;

        // Arrays.equals treats two null arrays as equal, so two wrappers without encodings compare
        // equal.
        return Arrays.equals(getEncoded(), ((EncodedCertificate) other).getEncoded());
    }

    @Override
    public byte[] getEncoded() {
        return der;
    }

    @Override
    public int hashCode() {
        int hash = cachedHash;
        int mask = 0xc6f6028 ^ 0x61d70f23;
        // The constant expression evaluates to -1, the constructor's sentinel, so the hash is
        // computed on first call; a real hash of -1 is recomputed on each call.
        if (hash == (~-1840803596 & mask | ~mask & 0x924790f4))
            cachedHash = Arrays.hashCode(getEncoded());
        return cachedHash;
    }
}
