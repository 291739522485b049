/*
 * Carries a two-coordinate point with an order as Bouncy Castle cipher parameters. Equality and
 * hashing use only those three numbers.
 */
package app.ui;

import bc.org.bouncycastle.crypto.CipherParameters;

import java.math.BigInteger;

public class ECKeyParameters
        implements CipherParameters {
    public ByteArrayKey2 domainParams;
    public BigInteger order;
    public BigInteger publicPointX;
    public BigInteger publicPointY;

    /**
     * The arguments are x, y and then order. This constructor leaves domainParams null.
     */
    public ECKeyParameters(BigInteger bigInteger, BigInteger bigInteger2, BigInteger bigInteger3) {
        this.order = bigInteger3;
        this.publicPointX = bigInteger;
        this.publicPointY = bigInteger2;
    }

    public ECKeyParameters(BigInteger bigInteger, BigInteger bigInteger2, BigInteger bigInteger3, ByteArrayKey2 byteArrayKey2) {
        this.order = bigInteger3;
        this.publicPointX = bigInteger;
        this.publicPointY = bigInteger2;
        this.domainParams = byteArrayKey2;
    }

    @Override
    public boolean equals(Object object) {
        // Equality ignores domainParams, so two keys with different domain data still compare
        // equal. A null coordinate or order here throws NullPointerException.
        if (!(object instanceof ECKeyParameters)) {
            return false;
        }
        ECKeyParameters eCKeyParameters = (ECKeyParameters) object;
        return eCKeyParameters.publicPointX.equals(this.publicPointX) && eCKeyParameters.publicPointY.equals(this.publicPointY) && eCKeyParameters.order.equals(this.order);
    }

    @Override
    public int hashCode() {
        return this.publicPointX.hashCode() ^ this.publicPointY.hashCode() ^ this.order.hashCode();
    }
}
