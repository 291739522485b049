/*
 * ASN.1 set that writes an identifier, then a content length, then each element's canonical
 * encoding. The content length is the sum of the elements' canonical encoded lengths. It is
 * computed once and kept in cachedHash, which encodedLength and encodeTo share. The other
 * overrides wrap the same elements in related octet-string, sequence and tagged forms.
 */
package app.ui;

import java.io.IOException;

public class EncodableSet extends Asn1Collection {
    /**
     * -1 means not computed yet; any value of zero or more is reused as the content length.
     */
    public int cachedHash = -1;

    @Override
    public int encodedLength(boolean explicit) {
        return Asn1OutputStream.getLengthOfEncoding(explicit, this.computeCachedHash());
    }

    @Override
    public void encodeTo(Asn1OutputStream out, boolean explicit) throws IOException {
        int seed = PseudoRandom.nextInt();
        out.writeIdentifier(explicit, ~1123810039 & seed | ~seed & 0x42fbfaf7);
        DerOutputStream seq = out.getSubStream();
        final int count = this.elements.length;
        // The two constants XOR to 16, so a set with more than 16 elements, or one whose length is
        // already known, takes this path, and each element is converted again while it is written.
        if (this.cachedHash >= 0 || count > (0x55349c55 ^ 0x55349c45)) {
            out.writeLength(this.computeCachedHash()); // content length is known or computed up front
            // (i & 1) + (i | 1) equals i + 1: for i = 2 it gives 0 + 3 = 3, and for i = 3 it gives
            // 1 + 3 = 4.
            for (int i = 0; i < count; i = (i & 1) + (i | 1)) {
                this.elements[i].toASN1Primitive().toCanonical().encodeTo(seq, true);
            }
        } else {
            // small set: compute and cache the content length while collecting the elements
            Asn1Element[] primitives = new Asn1Element[count];
            int hashCode = 0;
            for (int i = 0; i < count; i++) {
                Asn1Element outputPrim = this.elements[i].toASN1Primitive().toCanonical();
                primitives[i] = outputPrim;
                int outputPrimLength = outputPrim.encodedLength(true);
                // (x & y) + (x | y) equals x + y; for 5 and 3 it gives 1 + 7 = 8.
                hashCode = (hashCode & outputPrimLength) + (hashCode | outputPrimLength);
            }
            this.cachedHash = hashCode;
            out.writeLength(hashCode); // content length computed, saved for later use

            // Writes the stored primitives, so on this path each element is converted only once.
            for (int i = 0; i < count; i++) {
                primitives[i].encodeTo(seq, true);
            }
        }
    }

    public EncodableSet(ASN1Convertible element) {
        super(element);
    }

    public EncodableSet(GrowableObjectArray elements) {
        super(elements);
    }

    public EncodableSet(ASN1Convertible[] elements, boolean clone) {
        super(elements, clone);
    }

    @Override
    public Asn1Node getRawArray() {
        return new DerOctetString(ConstructedOctetString.concatenate(this.getElementArray()),
                false);
    }

    @Override
    public AbstractTaggedObject getDerSequence() {
        return new QueryRequestBuilder(this);
    }

    @Override
    public AsnBitString getEncodableArray() {
        return new PrimitiveBytes(ChunkedOctetString.concatenate(this.convertElements()));
    }

    @Override
    public AbstractSequence getDerSet() {
        return new EncodableSequence(false, this.elements);
    }

    // Sums the encoded lengths of all elements once and caches the result.
    private int computeCachedHash() {
        if (this.cachedHash < 0) {
            int hashCode = 0;
            for (int i = 0, count = this.elements.length; i < count; i++) {
                final ASN1Convertible element = this.elements[i];
                // Uses the same canonical form and explicit flag that encodeTo writes, so the
                // length prefix matches the bytes that follow.
                hashCode += element.toASN1Primitive().toCanonical().encodedLength(true);
            }
            this.cachedHash = hashCode;
        }

        return this.cachedHash;
    }

    @Override
    public Asn1Element toDerPrimitive() {
        // The set is already its own DER and canonical form, so no conversion is made.
        return this;
    }

    @Override
    public Asn1Element toCanonical() {
        return this;
    }
}
