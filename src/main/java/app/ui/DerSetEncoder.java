/*
 * Encodes a collection of ASN.1 elements in DER form and caches the summed length of their
 * encodings in encodedLength. The value -1 in encodedLength means the length has not been computed
 * yet. Both computeEncodedLength and encodeTo fill the cache. Once it is filled, later encodings
 * take the short path in encodeTo.
 */
package app.ui;

import java.io.IOException;

public class DerSetEncoder extends Asn1Collection {
    public int encodedLength = -1;

    public DerSetEncoder() {
    }

    public DerSetEncoder(ASN1Convertible value) {
        super(value);
    }

    @Override
    public AsnBitString getEncodableArray() {
        return new PrimitiveBytes(ChunkedOctetString.concatenate(convertElements()));
    }

    public DerSetEncoder(ASN1Convertible[] array, boolean doSort) {
        super(array, doSort);
    }

    public DerSetEncoder(GrowableObjectArray vector) {
        super(vector);
    }

    /**
     * Sums the full DER length of each element, tag and length header included, and stores the
     * result so later calls skip the loop.
     */
    private int computeEncodedLength() {
        if (this.encodedLength < 0) {
            int count = this.elements.length;
            int totalLength = 0;
            for (int i = 0; i < count; i++) {
                totalLength += this.elements[i].toASN1Primitive().toDerPrimitive().encodedLength(true);
            }
            this.encodedLength = totalLength;
        }
        return this.encodedLength;
    }

    @Override
    public int encodedLength(boolean withTag) {
        // Wraps the cached content length with the header size for the tag and length octets.
        return Asn1OutputStream.lengthOf(withTag, computeEncodedLength());
    }

    @Override
    public void encodeTo(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeTag(withTag, 0x36215032 ^ 0x36215002);
        Asn1OutputStream derOut = out.derStream();
        int count = this.elements.length;
        // The short path runs when the length is already cached or the element count is above a
        // threshold derived from SeedKey. On that path each element is converted again while it is
        // written.
        if (this.encodedLength >= 0 || count > (SeedKey.value() ^ (0x478497c8 ^ 0x48a9f91c))) {
            out.writeLength(computeEncodedLength());
            for (int i = 0; i < count; i++) {
                derOut.writeObject(this.elements[i].toASN1Primitive(), true);
            }
            return;
        }
        // Each element is converted to DER once and kept here, so the same form is both measured
        // and written.
        Asn1Element[] fixedElements = new Asn1Element[count];
        int totalLength = 0;
        for (int i = 0; i < count; i++) {
            Asn1Element derObject = this.elements[i].toASN1Primitive().toDerPrimitive();
            fixedElements[i] = derObject;
            int seed = 0;
            // This loop adds rest to totalLength by carry propagation. For a total of 5 plus 3, it
            // goes 5^3=6 with carry 2, then 6^2=4 with carry 4, then 4^4=0 with carry 8, then
            // 0^8=8 with no carry.
            for (int rest = derObject.encodedLength(true); rest != 0; rest = seed << 1) {
                int previous = totalLength;
                totalLength = previous ^ rest;
                seed = previous & rest;
            }
        }
        // Caching the sum here sends the next encodeTo call down the short path.
        this.encodedLength = totalLength;
        out.writeLength(totalLength);
        for (int i = 0; i < count; i++) {
            derOut.writeObject(fixedElements[i], true);
        }
    }

    @Override
    public Asn1Node getRawArray() {
        return new ByteArrayPayload(ConstructedOctetString.concatenate(getElementArray()), false);
    }

    @Override
    public AbstractSequence getDerSet() {
        return new EncodableSequence(false, this.elements);
    }

    @Override
    public AbstractTaggedObject getDerSequence() {
        return new ParamsBuilder(this);
    }

    @Override
    public Asn1Element toDerPrimitive() {
        // Elements are already held in DER form, so no conversion is needed.
        return this;
    }
}
