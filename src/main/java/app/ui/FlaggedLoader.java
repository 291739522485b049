/*
 * FlaggedLoader is a TaggedEncodable that carries one extra boolean and passes it, along with its
 * tag class and tag number, to the inherited encoder each time a frame is requested.
 */
package app.ui;

import java.io.IOException;

public class FlaggedLoader extends TaggedEncodable {
    public final boolean flag;

    public FlaggedLoader(int i, int i2, boolean z, Asn1StreamParser asn1StreamParser) {
        super(i, i2, asn1StreamParser);
        this.flag = z;
    }

    @Override
    public Asn1Element nextFrame() throws IOException {
        return this.encoder.buildParser(this.tagClass, this.tagNumber, this.flag);
    }
}
