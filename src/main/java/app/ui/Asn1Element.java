/*
 * Abstract base for ASN.1 values that parses a byte array into exactly one element, writes itself
 * through Asn1OutputStream, and compares by value through the abstract isEqualPrimitive.
 * fromByteArray reads one primitive and returns it only when no input is left; otherwise it throws
 * an IOException, and the outer catch rethrows that without a checked declaration. equals accepts
 * any ASN1Convertible by first converting it to its primitive form. toCanonical and toDerPrimitive
 * return the element itself unless a subclass overrides them.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

public abstract class Asn1Element extends AbstractEncodable {
    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions such as
     * IOException escape undeclared. The return type lets callers write throw, which tells the
     * compiler the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static Asn1Element fromByteArray(byte[] data) {
        try {
            Asn1InputStream aIn = new Asn1InputStream(data);
            try {
                Asn1Element primitive = aIn.readPrimitive();
                // Zero available bytes means the input was fully consumed; trailing bytes fall
                // through to the error below.
                if (aIn.available() == 0) {
                    return primitive;
                }
            } catch (ClassCastException e) {
                // the data did not decode to a primitive
                short key = (short) (RandomSource2.nextIntSeeded() ^ (0x702358d1 ^ 0x6613de5b ^ 0x1630b2f6));
                int[] chars = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int c = charCursor.nextChar();
                    Codec codec = Codec.forIndex(c);
                    int width = codec.width(c);
                    int mixed = key ^ i;
                    chars[i] = codec.offset((mixed & width) + (mixed | width));
                    i += 1;
                }
                // Thrown inside the outer try, so the catch at the end converts it to an
                // undeclared exception.
                throw new IOException(new String(chars, 0, i));
            }
            // bytes are left over after the first object
            int x = ~-1940164564 & 0x73a49c8f | ~1940167823 & 0x8c5b702c;
            int x2 = 0x74d9903c ^ 0x4afbab4e ^ 0xc1ddeb92;
            int seed = SeedGenerator.getSeedInt();
            int seed2 = SeedGenerator.getSeedInt();
            String message = StringDecoder.decode("",
                    (short) ((seed | x) & (~seed | ~x)), (short) ((seed2 | x2) & (~seed2 | ~x2)));
            throw new IOException(message);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The identity check short-circuits before the subclass comparison runs.
     */
    public final boolean matchesPrimitive(Asn1Element another) {
        return this == another || isEqualPrimitive(another);
    }

    public abstract boolean isConstructed();

    public abstract int encodedLength(boolean withTag);

    @Override
    public void encodeTo(OutputStream out) throws IOException {
        // Passing true writes the element with its tag and length header.
        new Asn1OutputStream(out).writeObject(this, true);
    }

    @Override
    public void encodeAs(OutputStream out, String purpose) throws IOException {
        // The purpose string goes to Asn1OutputStream.create, which picks the stream that does the
        // writing.
        Asn1OutputStream.create(out, purpose).writeObject(this, true);
    }

    @Override
    public final boolean equals(Object o) {
        // Because equals is final and hashCode is abstract, subclasses must keep hashCode
        // consistent with isEqualPrimitive.
        return this == o || ((o instanceof ASN1Convertible) && isEqualPrimitive(((ASN1Convertible) o).toASN1Primitive()));
    }

    @Override
    public abstract int hashCode();

    @Override
    public final Asn1Element toASN1Primitive() {
        return this;
    }

    public abstract boolean isEqualPrimitive(Asn1Element asn1Element);

    public abstract void encodeTo(Asn1OutputStream asn1OutputStream, boolean withTag) throws IOException;

    public Asn1Element toCanonical() {
        return this;
    }

    public Asn1Element toDerPrimitive() {
        return this;
    }
}
