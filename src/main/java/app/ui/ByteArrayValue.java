/*
 * Passes a byte array and a flag unchanged to ContentsPrimitive.
 */
package app.ui;

public class ByteArrayValue extends ContentsPrimitive {
  public ByteArrayValue(byte[] data, boolean flag) {
    super(data, flag);
  }
}
