/*
 * Value object holding a group order, a base and an integer cofactor as CipherParameters. equals
 * compares all three fields, and hashCode XORs the hashes of the two BigIntegers and then adds the
 * cofactor.
 */
package app.ui;

import bc.org.bouncycastle.crypto.CipherParameters;

import java.math.BigInteger;

public class DomainParameters implements CipherParameters {
    public BigInteger base;
    public BigInteger order;
    public int cofactor;

    @Override
    public boolean equals(Object obj) {
        boolean x = obj instanceof DomainParameters;
        // false | x is simply x, so this rejects null and any other type.
        if (!(false | x)) {
            return false;
        }
        DomainParameters other = (DomainParameters) obj;
        return other.order.equals(this.order) && other.base.equals(this.base) && other.cofactor == this.cofactor;
    }

    @Override
    public int hashCode() {
        int hc = this.order.hashCode() ^ this.base.hashCode();
        int i = this.cofactor;
        // adds the cofactor without the + operator
        while (i != 0) {
            int sum = hc ^ i;
            i = (hc & i) << 1;
            hc = sum;
        }
        return hc;
    }

    public DomainParameters(BigInteger order, BigInteger base) {
        // The cofactor defaults to 0. Note that the argument order is (order, base).
        this(order, base, 0);
    }

    public DomainParameters(BigInteger order, BigInteger base, int cofactor) {
        this.base = base;
        this.order = order;
        this.cofactor = cofactor;
    }
}
