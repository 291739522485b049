/*
 * Encodes a set of elements in DER form, turning each element into its canonical form before
 * writing it. The content length is the sum of each canonical element's tagged length, and it is
 * kept in encodedLength so that later calls reuse it. encodeTo writes the tag, then the length,
 * then every element in array order, and encodedLength(boolean) adds the tag header around the
 * same total. The constructor completes only when isImmutable is true.
 */
package app.ui;

import java.io.IOException;

import app.ui.u449__6;

public class DerSet extends AbstractSequence {
    /**
     * Cached sum of the elements' tagged lengths; -1 means it has not been computed yet, and any
     * value of zero or more is returned as it stands.
     */
    public int encodedLength = -1;

    @Override
    public int encodedLength(boolean withTag) {
        return Asn1OutputStream.taggedLength(withTag, this.computeLength());
    }

    @Override
    public void encodeTo(Asn1OutputStream out, boolean withTag) throws IOException {
        // The tag number is the key XORed with a constant, and it has to be written before the
        // length and the contents.
        out.writeTag(withTag, KeySource.getKey() ^ (0x7dc013f8 ^ 0x5e8e5ff3));
        DerOutputStream derOutputStream = out.derOutput();
        int count = this.elements.length;
        int cachedLength = this.encodedLength;
        int index = 0;
        if (cachedLength < 0) {
            int bound = u449__6.___116();
            int boundMask = 0x46b9099f ^ 0xc9c3d3ab;
            // Up to the bound, canonical forms are built once and their total length is cached.
            if (count <= ((bound | boundMask) & (~bound | ~boundMask))) {
                Asn1Element[] canonicalElements = new Asn1Element[count];
                int totalLength = 0;
                for (int i = 0; i < count; i++) {
                    Asn1Element canonical = this.elements[i].toASN1Primitive().toCanonical();
                    canonicalElements[i] = canonical;
                    int elementLength = canonical.encodedLength(true);
                    // The bitwise form adds elementLength to totalLength, because (a & b) + (a |
                    // b) equals a + b; two elements of lengths 3 and 5 give a total of 8.
                    totalLength = (totalLength & elementLength) + (totalLength | elementLength);
                }
                // Storing the total here lets computeLength and later encodeTo calls skip walking
                // the elements again.
                this.encodedLength = totalLength;
                out.writeLength(totalLength);
                while (index < count) {
                    canonicalElements[index].encodeTo(derOutputStream, true);
                    // By the same identity, index grows by exactly one on each pass.
                    index = (index & 1) + (index | 1);
                }
                return;
            }
        }
        // Reached when the length is already cached or the element count is above the bound; each
        // element is then converted again as it is written.
        out.writeLength(this.computeLength());
        ASN1Convertible[] elements = this.elements;
        while (index < count) {
            ASN1Convertible element = elements[index];
            element.toASN1Primitive().toCanonical().encodeTo(derOutputStream, true);
            index = (index & 1) + (index | 1);
        }
    }

    @Override
    public Asn1Element toCanonical() {
        // An instance whose canonicalCache is set returns itself; otherwise the superclass builds
        // the canonical form.
        return this.canonicalCache == null ? super.toCanonical() : this;
    }

    public DerSet(boolean isImmutable, ASN1Convertible[] convertibleElements) {
        super(isImmutable, convertibleElements);
        // A mutable request is refused: the decoded text becomes the message of an
        // IllegalStateException, so a false flag never yields an instance.
        if (!isImmutable) {
            int combined = 0x76131abc ^ 0x7f9073e;
            int mask = (combined | 0x71ea6c9b) & (~combined | ~0x71ea6c9b);
            int seed = MaskSource.getMask();
            short shift = (short) ((seed | mask) & (~seed | ~mask));
            int[] textCodePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int decodedLength = 0;
            while (cursor.hasNextChar()) {
                int codePoint = cursor.nextChar();
                Codec codec = Codec.forIndex(codePoint);
                int width = codec.width(codePoint);
                // Each character's key is twice the shift plus its position, and the carry loop
                // below adds the width to it through repeated XOR and shifted AND.
                int result = shift + shift + decodedLength;
                while (width != 0) {
                    int partial = result ^ width;
                    width = (result & width) << 1;
                    result = partial;
                }
                textCodePoints[decodedLength] = codec.offset(result);
                decodedLength = (decodedLength & 1) + (decodedLength | 1);
            }
            String message = new String(textCodePoints, 0, decodedLength);
            IllegalStateException illegalStateException = new IllegalStateException(message);
            throw illegalStateException;
        }
    }

    /**
     * On first use this sums every element's canonical tagged length and stores the result; later
     * calls return the stored value without visiting the elements.
     */
    private final int computeLength() {
        if (this.encodedLength < 0) {
            int count = this.elements.length;
            ASN1Convertible[] elements = this.elements;
            int index = 0;
            int totalLength = 0;
            while (index < count) {
                ASN1Convertible element = elements[index];
                int elementLength = element.toASN1Primitive().toCanonical().encodedLength(true);
                int overlap = elementLength & totalLength;
                totalLength = (totalLength | elementLength) + overlap;
                index = (index & 1) + (index | 1);
            }
            this.encodedLength = totalLength;
        }
        return this.encodedLength;
    }

    @Override
    public Asn1Element toDerPrimitive() {
        // The set is already in DER form, so it is returned without conversion.
        return this;
    }
}
