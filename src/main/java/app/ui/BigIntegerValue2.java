/*
 * Pairs a BigInteger with the DomainParameters handed to the superclass, whose constructor also
 * receives false; two instances are equal only when their values match and the superclass's own
 * equals agrees.
 */
package app.ui;

import java.math.BigInteger;

public class BigIntegerValue2 extends DomainKeyParameters {
    public BigInteger value;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof BigIntegerValue2)) {
            return false;
        }
        BigIntegerValue2 bigIntegerValue2 = (BigIntegerValue2) obj;
        return bigIntegerValue2.value.equals(this.value) && super.equals(obj);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCode = this.value.hashCode();
        int hashCode2 = super.hashCode();
        // The and/or mix is a bitwise XOR of both hash codes (6 and 3 give 5), so equal objects
        // hash alike whenever the superclass hash fits its equals.
        return (hashCode & (~hashCode2)) | ((~hashCode) & hashCode2);
    }

    public BigIntegerValue2(BigInteger bigInteger, DomainParameters domainParameters) {
        super(false, domainParameters);
        this.value = bigInteger;
    }
}
