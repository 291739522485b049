/*
 * An EscapeCodec preconfigured with a new EncodingTable and nothing more.
 */
package app.ui;

public class DefaultSerializer extends EscapeCodec {
  public DefaultSerializer() {
    super(new EncodingTable());
  }
}
