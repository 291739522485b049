/*
 * Interface for ASN.1-convertible frame sources whose content can also be read as a stream with a
 * reported length.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

public abstract interface ByteStreamable
  extends ASN1Convertible, FrameSource
{
  public abstract InputStream getInputStream()
    throws IOException;
  
  public abstract int getLength();
}
