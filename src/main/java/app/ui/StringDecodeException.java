/*
 * Checked exception that carries only a message.
 */
package app.ui;

public class StringDecodeException extends Exception {
    public StringDecodeException(String message) {
        super(message);
    }
}
