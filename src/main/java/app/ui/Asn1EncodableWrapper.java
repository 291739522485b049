/*
 * Wraps a stream parser so that each conversion builds a DerSetSequence from the parser's
 * readVector result. toASN1Primitive turns the checked IOException from nextFrame into an
 * unchecked ChainedStateException that keeps the original message and cause.
 */
package app.ui;

import java.io.IOException;

public class Asn1EncodableWrapper implements ASN1Convertible, FrameSource {
    public Asn1StreamParser encodable;

    public Asn1EncodableWrapper(Asn1StreamParser asn1StreamParser) {
        super();
        this.encodable = asn1StreamParser;
    }

    public static DerSetSequence createPrimitive(Asn1StreamParser asn1StreamParser) throws IOException {
        return new DerSetSequence(asn1StreamParser.readVector());
    }

    @Override
    public Asn1Element toASN1Primitive() {
        try {
            return nextFrame();
        } catch (IOException e) {
            throw new ChainedStateException(e.getMessage(), e);
        }
    }

    @Override
    public Asn1Element nextFrame() throws IOException {
        return createPrimitive(this.encodable);
    }
}
