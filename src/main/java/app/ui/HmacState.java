/*
 * Holds an HMAC-SHA256 instance and a buffer sized to its 32-byte output; field initializers run
 * first, so macSize is set before the constructor allocates.
 */
package app.ui;

import bc.org.bouncycastle.crypto.digests.SHA256Digest;
import bc.org.bouncycastle.crypto.Mac;
import bc.org.bouncycastle.crypto.macs.HMac;

public
class HmacState {
    public byte[] buffer;
    public final Mac mac = new HMac(new SHA256Digest());
    public final int macSize = mac.getMacSize();

    public HmacState() {
        this.buffer = new byte[this.macSize];
    }
}
