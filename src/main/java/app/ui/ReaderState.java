/*
 * Holds mutable reader state: flags, single-byte codes, counters, a text field and a byte buffer,
 * with no behavior of its own.
 */
package app.ui;

public class ReaderState {
  public boolean eof;

  public boolean nullable;

  public byte shift;

  public byte tag;

  public byte kind;

  public byte token;

  public boolean eov;

  public byte mode;

  public int length;

  public int offset;

  public int position;

  public byte status;

  public byte level;

  /**
   * Each instance starts with its own 16-byte buffer, all zero.
   */
  public byte[] buffer = new byte[16];

  public boolean height;

  public boolean channel;

  public boolean config;

  public boolean source;

  public boolean inString;

  public boolean active;

  public boolean visible;

  public byte scale;

  public String text;
}
