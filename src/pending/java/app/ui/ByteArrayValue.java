package app.ui;

public class ByteArrayValue extends ByteArrayBase {
  public ByteArrayValue(byte[] data, boolean flag) {
    super(data, flag);
  }
}
