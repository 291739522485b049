/*
 * Implements HostnameVerifier by routing each check through an id-based switch to
 * TlsSocketProvider.verifyHostname.
 */
package app.ui;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class DelegatingHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return (boolean) handle(98683, hostname, session);
    }

    private Object handle(int id, Object... args) {
        // Only a remainder of 7361 reaches the delegate; any other remainder returns null, and the
        // boolean cast in verify then throws NullPointerException on unboxing.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 7361:
                String hostname = (String) args[0];
                SSLSession session = (SSLSession) args[1];
                return TlsSocketProvider.verifyHostname(hostname, session);
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
