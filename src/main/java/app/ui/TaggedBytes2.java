/*
 * Pairs a byte array, kept by reference, with a one-byte tag in final fields.
 */
package app.ui;

public class TaggedBytes2 {
  public final byte[] bytes;
  public final byte tag;

  public TaggedBytes2(byte[] bytes, byte tag) {
    this.bytes = bytes;
    this.tag = tag;
  }
}
