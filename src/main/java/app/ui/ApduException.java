/*
 * An exception that carries a status word, optionally with a cause, or with command data, response
 * bytes, a code and a message.
 */
package app.ui;

public class ApduException extends BytesException {
  public String errorMessage;

  public ApduException(int statusWord) {
    super(statusWord);
  }

  public ApduException(int statusWord, Throwable throwable) {
    super(statusWord, throwable);
  }

  public ApduException(int statusWord, int code, byte[] data, byte[] response, String message) {
    super(statusWord, code, response, 0);
    super.setData(data);
    errorMessage = message;
  }
}
