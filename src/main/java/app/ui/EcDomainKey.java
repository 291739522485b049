/*
 * Holds elliptic-curve domain parameters together with three ObjectIdentifier2 values.
 * Construction is refused when the parameters are themselves an EcDomainBase whose curve differs
 * from the given generator.
 */
package app.ui;

import bc.org.bouncycastle.crypto.params.ECDomainParameters;

public class EcDomainKey
        extends EcDomainBase {
    public final ObjectIdentifier2 generator;
    public final ObjectIdentifier2 publicPoint;
    public final ObjectIdentifier2 seedPoint;

    public EcDomainKey(ECDomainParameters parameters, ObjectIdentifier2 generator, ObjectIdentifier2 publicPoint, ObjectIdentifier2 seedPoint) {
        super(generator, parameters);
        // Only parameters that are an EcDomainBase are checked; other ECDomainParameters pass
        // straight through. The exception message is built from a derived key plus each
        // character's index.
        if ((parameters instanceof EcDomainBase) && !generator.equals(((EcDomainBase) parameters).curve)) {
            int mask = ~1556539637 & 0x7d77aff7 | ~2104995831 & 0x5cc6e8f5;
            short key = (short) (SecureRandomSource3.nextInt2() ^ (mask | 0xde4eda3b) & (~mask | ~-565257669));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                codePoints[index] = codec.encode(key + index + value);
                index++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, index));
        }
        // The fields are assigned only after the check, so every instance has passed it.
        this.generator = generator;
        this.publicPoint = publicPoint;
        this.seedPoint = seedPoint;
    }
}
