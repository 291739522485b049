/*
 * Stores a tag class, tag number and parser, and builds its ASN.1 element on request by asking the
 * parser for a tagged object. toASN1Primitive wraps nextFrame and turns its IOException into an
 * unchecked ChainedStateException that keeps only the message.
 */
package app.ui;

import java.io.IOException;

public class TaggedEncodable
        implements ASN1Convertible, FrameSource {
    public final int tagClass;
    public final int tagNumber;
    public final Asn1StreamParser encoder;

    public TaggedEncodable(
            int tagClass, int tagNumber, Asn1StreamParser encoder) {
        this.tagClass = tagClass;
        this.tagNumber = tagNumber;
        this.encoder = encoder;
    }

    @Override
    public Asn1Element toASN1Primitive() {
        try {
            // Nothing is cached, so each call asks the parser again.
            return nextFrame();
        } catch (IOException e) {
            // Only the message is passed on, so the original exception's stack trace is not kept.
            throw new ChainedStateException(e.getMessage());
        }
    }

    @Override
    public Asn1Element nextFrame()
            throws IOException {
        return encoder.createTagged(tagClass, tagNumber);
    }
}
