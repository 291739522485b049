/*
 * Adapts a stream parser to the ASN.1 element interfaces. Each read pulls one vector from the
 * wrapped parser and builds an element from it with FallbackFactory.createAlternate.
 */
package app.ui;

import java.io.IOException;

public class ASN1Wrapper implements ASN1Convertible, FrameSource {

    public Asn1StreamParser wrapped;

    public ASN1Wrapper(Asn1StreamParser s) {
        this.wrapped = s;
    }

    @Override
    public Asn1Element toASN1Primitive() {
        try {
            return this.nextFrame();
        } catch (IOException e) {
            // toASN1Primitive cannot declare IOException, so a read failure is rethrown unchecked
            // and keeps the original message and cause.
            throw new ChainedStateException(e.getMessage(), e);
        }
    }

    @Override
    public Asn1Element nextFrame() throws IOException {
        return FallbackFactory.createAlternate(this.wrapped.readVector());
    }
}
