/*
 * Extends ByteSource with a bulk read into a buffer slice given by offset and length.
 */
package app.ui;

public abstract interface ByteReader
  extends ByteSource
{
  public abstract int read(byte[] buffer, int offset, int length);
}
