package app.ui;

/**
 * Holds raw bytes next to the int value passed to the base class.
 */
public class PrefixedBytes extends ErrorStatus {

  public final byte[] payload;

public PrefixedBytes(int tag, byte[] payload) {
    super(tag);
    this.payload = payload;
  }
}
