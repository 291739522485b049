/*
 * Declares one pull-style source of Asn1Element frames whose reads may throw IOException.
 */
package app.ui;

import java.io.IOException;

public interface FrameSource {

    Asn1Element nextFrame() throws IOException;
}
