/*
 * Wraps a byte array as a DER PrintableString element. The constructor rejects arrays below a
 * minimum length and arrays whose first two bytes fall outside a range computed from seeds, then
 * keeps the given array itself. Encoding writes the bytes under a tag derived at run time, while
 * equality and hashing look only at the byte contents.
 */
package app.ui;

import bc.org.bouncycastle.util.Arrays;

import java.io.IOException;

/**
 * DER PrintableString object.
 */
public class DerPrintableString
        extends Asn1Element {
    /**
     * Universal type descriptor of this class.
     */
    public static final AbstractValueCodec PRINTABLE_STRING_TYPE = new
            ValueFactory(
            DerPrintableString.class,
            0x76d76d34 ^ 0x47bdac9c ^ 0x316ac1bf
    );

    /**
     * The wrapped contents.
     */
    public final byte[] bytes;

    /**
     * Basic constructor.
     *
     * @param bytes the byte array to wrap.
     */
    public DerPrintableString(final byte[] bytes) {
        // A null array throws NullPointerException at this length read, before any message is
        // decoded.
        if (bytes.length < (0x249e1ae8 ^ 0x249e1aea)) {
            final int lengthKey = SeedGenerator.getSeedInt() ^ (0x3725c72d ^ 0xcdd237af);
            final int intrinsicKey = KeyMixer.getSeedInt();
            final String message = StringDecoder.decode("",
                    (short) ((intrinsicKey | lengthKey) & (~intrinsicKey | ~lengthKey)));
            throw new IllegalArgumentException(message);
        }

        this.bytes = bytes;

        // This check comes after the field is set because isPrintableAt reads the field, not the
        // constructor argument.
        if (!isPrintableAt(0) || !isPrintableAt(1)) {
            final int lengthKey = KeyScrambler.getSeedInt() ^ 0x708532fa;
            final String message = MessageDecoder.decode("",
                    (short) (KeyShuffler.getSeedInt() ^ lengthKey));
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    /**
     * Checks that the byte at the given position lies within the accepted range.
     *
     * @param position the position to check
     * @return boolean value
     */
    private boolean isPrintableAt(final int position) {
        final byte[] contents = bytes;
        // A position past the end counts as not printable rather than throwing.
        if (contents.length > position) {
            final byte b = contents[position];
            // Java bytes are signed, so values 0x80 to 0xFF compare as negative numbers against
            // both bounds.
            if (b >= (SeedGenerator.getSeedInt() ^ 0xfaf7fd12)) {
                final int upperKey = KeyRotator.getSeedInt();
                final int upperMask = 0x417f2dbe ^ 0x39c83827;
                // The upper bound is the KeyRotator seed XOR a constant, written as (x | y) & (~x
                // | ~y).
                if (b <= ((upperKey | upperMask) & (~upperKey | ~upperMask))) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Creates a new DerPrintableString object.
     *
     * @param bytes the bytes
     * @return the new instance
     */
    public static DerPrintableString getInstance(final byte[] bytes) {
        return new DerPrintableString(bytes);
    }

    @Override
    public int hashCode() {
        // Hashes the contents only, matching isEqualPrimitive, which also compares just the bytes.
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return StringDecryptor.toLatin1String(bytes);
    }

    @Override
    public int encodedLength(final boolean withTag) {
        // The length depends only on the content length and whether the tag header is included.
        return Asn1OutputStream.lengthOfEncoding(withTag, bytes.length);
    }

    @Override
    public void encodeTo(final Asn1OutputStream outputStream,
                         final boolean withTag) throws IOException {
        final byte[] contents = bytes;
        final int tagKey = KeyShuffler.getSeedInt();
        // The tag is the KeyShuffler seed XOR a constant that appears once in hex and once in
        // decimal, so the written tag follows that seed.
        outputStream.
                writeEncoded(withTag, (tagKey | 0x42fbfad0) & (~tagKey | ~1123810000),
                        contents);
    }

    @Override
    public boolean isEqualPrimitive(final Asn1Element element) {
        // Any other element type, and null, is unequal because instanceof fails.
        if (!(element instanceof DerPrintableString)) {
            return false;
        }

        return Arrays.areEqual(
                bytes,
                ((DerPrintableString) element).bytes
        );
    }

}
