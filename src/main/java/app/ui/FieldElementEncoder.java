/*
 * Wraps one field element and encodes its integer value as bytes whose length comes from the field
 * size, returned as a PrimitiveBytes.
 */
package app.ui;

import bc.org.bouncycastle.math.ec.ECFieldElement;

public class FieldElementEncoder extends AbstractEncodable {
    public static BigIntegerPadder fieldEncoder = new BigIntegerPadder();
    public ECFieldElement element;

    public FieldElementEncoder(ECFieldElement value) {
        this.element = value;
    }

    @Override
    public Asn1Element toASN1Primitive() {
        byte[] bytes;
        BigIntegerPadder bigIntegerPadder = fieldEncoder;
        // Rounds the bit size up to whole bytes: a 255-bit field gives (255 + 7) / 8 = 32.
        int byteLength = (this.element.getFieldSize() + 7) / 8;
        bytes = bigIntegerPadder.toFixedLength(this.element.toBigInteger(), byteLength);
        return new PrimitiveBytes(bytes);
    }
}
