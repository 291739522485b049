/*
 * Adapts an Asn1StreamParser to both ASN1Convertible and FrameSource: each conversion reads a
 * vector from the parser and wraps it in a DerSequence.
 */
package app.ui;

import java.io.IOException;

public class EncodableDelegate implements ASN1Convertible, FrameSource {
    public Asn1StreamParser delegate;

    public EncodableDelegate(Asn1StreamParser delegate) {
        this.delegate = delegate;
    }

    public static DerSequence wrapDelegate(Asn1StreamParser asn1StreamParser) throws IOException {
        return new DerSequence(asn1StreamParser.readVector());
    }

    @Override
    public Asn1Element toASN1Primitive() {
        try {
            return nextFrame();
        } catch (IOException e) {
            // toASN1Primitive cannot declare IOException, so a read failure surfaces as
            // IllegalStateException carrying the original message.
            throw new IllegalStateException(e.getMessage());
        }
    }

    @Override
    public Asn1Element nextFrame() throws IOException {
        // Each call reads from the shared parser again rather than returning a cached result.
        return wrapDelegate(delegate);
    }
}
