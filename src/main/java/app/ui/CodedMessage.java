/*
 * Pairs a fixed numeric code with a changeable message that may be null.
 */
package app.ui;

public class CodedMessage {
    public final int code;
    public String message;

    public CodedMessage(int code) {
        this(code, null);
    }

    public CodedMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
