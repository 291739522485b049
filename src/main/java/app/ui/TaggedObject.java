package app.ui;

import java.io.IOException;

public class TaggedObject extends AsnTagged {
    public TaggedObject(boolean explicitness, int tagNo, ASN1Convertible obj) {
        super(explicitness, tagNo, obj);
    }

    public TaggedObject(int tagNo, int baseTagClass, int baseTagNumber, ASN1Convertible content) {
        super(tagNo, baseTagClass, baseTagNumber, content);
    }

    @Override
    public boolean isConstructed() {
        return isExplicit() || obj.toASN1Primitive().toDerPrimitive().isConstructed();
    }

    @Override
    public Asn1Collection createCollection(Asn1Element elem) {
        return new DerSetEncoder(elem);
    }

    @Override
    public int encodedLength(boolean withTag) {
        Asn1Element primitive = obj.toASN1Primitive().toDerPrimitive();
        boolean isExp = isExplicit();
        int contentLen = primitive.encodedLength(isExp);

        if (isExp) {
            contentLen += Asn1OutputStream.lengthOfLength(contentLen);
        }

        int tagLen = withTag ? Asn1OutputStream.tagLength(tagNo) : 0;
        return tagLen + contentLen;
    }

    @Override
    public void encodeTo(Asn1OutputStream output, boolean withTag) throws IOException {
        Asn1Element primitive = obj.toASN1Primitive().toDerPrimitive();
        boolean isExp = isExplicit();
        int flags = tagClass;

        if (withTag) {
            if (isExp || primitive.isConstructed()) {
                flags = (tagClass & 0x20/* 32 */) != 0 ? tagClass : tagClass + 32;
            }
            output.writeTag(true, flags, tagNo);
        }

        if (isExp) {
            output.writeLength(primitive.encodedLength(true));
        }

        primitive.encodeTo(output.getDerOutputStream(), isExp);
    }

    @Override
    public Asn1Element toDerPrimitive() {
        return this;
    }
}
