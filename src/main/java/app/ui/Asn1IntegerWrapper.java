/*
 * Wraps an Asn1Integer as an AbstractEncodable whose primitive form is the wrapped value itself.
 * Instances come either from the constructor, which refuses null, or from getInstance, which
 * returns wrappers and null unchanged, wraps a bare Asn1Integer and rejects every other type with
 * an IllegalArgumentException.
 */
package app.ui;

public class Asn1IntegerWrapper extends AbstractEncodable {
    /**
     * Never null once construction returns, because the constructor throws instead of storing a
     * null argument.
     */
    public Asn1Integer value;

    public Asn1IntegerWrapper(Asn1Integer asn1Integer) {
        if (asn1Integer != null) {
            this.value = asn1Integer;
            return;
        }
        // Only null input reaches here; the message key mixes two call results with a constant,
        // and each code point is shifted by that key plus its position before the exception is
        // thrown.
        int i = SecureRandomSource3.nextInt2();
        short s = (short) (SecureRandomSource.getSeedInt() ^ i ^ 0x70851478);
        int[] is = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i1 = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toValue(codePoint);
            is[i1] = codec.fromValue(s + i1 + decoded);
            i1++;
        }
        throw new IllegalArgumentException(new String(is, 0, i1));
    }

    /**
     * A null argument skips the outer branch and comes back from the cast as null.
     */
    public static Asn1IntegerWrapper getInstance(Object obj) {
        if (obj != null && !(obj instanceof Asn1IntegerWrapper)) {
            if (obj instanceof Asn1Integer) {
                return new Asn1IntegerWrapper((Asn1Integer) obj);
            }
            short s = (short) (RandomSource2.nextIntSeeded() ^ 0x6460);
            short s1 = (short) (RandomSource2.nextIntSeeded() ^ 0x4F71);
            int[] is = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i2 = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.toValue(codePoint);
                is[i2] = codec.fromValue((i2 * s1 ^ s) + decoded);
                i2++;
            }
            String message = new String(is, 0, i2);
            // The class name of the rejected object is appended after the built message text.
            throw new IllegalArgumentException(message + obj.getClass().getName());
        }
        return (Asn1IntegerWrapper) obj;
    }

    @Override
    public Asn1Element toASN1Primitive() {
        return this.value;
    }
}
