package app.ui;

import java.io.IOException;

public class DerSequence
        extends Asn1Collection {
    public DerSequence() {
    }

    public DerSequence(ASN1Convertible element) {
        super(element);
    }

    public DerSequence(GrowableObjectArray elementVector) {
        super(elementVector);
    }

    @Override
    public int encodedLength(boolean includeHeader) {
        int length = includeHeader ? 0x14d48306 ^ 0x14d48302 : ~970168256 & 0x39d397c3 | ~970168259 & 0x39d397c0;
        int count = this.elements.length;
        int index = 0;
        while (index < count) {
            int elementLength = this.elements[index].toASN1Primitive().encodedLength(true);
            length += elementLength;
            ++index;
        }
        return length;
    }

    @Override
    public void encodeTo(Asn1OutputStream asn1OutputStream, boolean includeHeader) throws IOException {
        ASN1Convertible[] elementArray = this.elements;
        int seed = SecureRandomSource3.nextInt2();
        int mask = ~-698204600 & 0x5918e45c | ~1494803548 & 0xd6623e48;
        asn1OutputStream.writeElements(includeHeader, ~mask & seed | ~seed & mask, elementArray);
    }

    @Override
    public Asn1Node getRawArray() {
        return new ConstructedOctetString(this.getElementArray());
    }

    @Override
    public AbstractTaggedObject getDerSequence() {
        return ((Asn1Collection) this.toDerPrimitive()).getDerSequence();
    }

    @Override
    public AsnBitString getEncodableArray() {
        return new ChunkedOctetString(this.convertElements());
    }

    @Override
    public AbstractSequence getDerSet() {
        return new DerSetSequence(false, this.elements);
    }
}
