package app.ui;

import java.io.InputStream;

public interface StreamSource2 extends ASN1Convertible, FrameSource {
    /**
     * Open a stream over the content.
     *
     * @return a stream containing the content.
     */
    InputStream openStream();
}
