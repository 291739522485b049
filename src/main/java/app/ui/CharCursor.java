package app.ui;

public class CharCursor {
    public int index = 0;
    public final String text;
    public final int length;

    /**
     * An object that enables pop like operations to provide the primitive characters for decoding
     * @param text The text to split into chars
     */
    public CharCursor(String text) {
        this.text = text;
        this.length = text.length();
    }

    /**
     * Gets the next character as int to link encoder and decoder
     * @return The next char as int
     */
    public int nextChar() {
        return text.charAt(index++);
    }

    /**
     * Determines if there is a next character
     * @return If there is a next character
     */
    public boolean hasNext() {
        return index < length;
    }

    // The same two steps under the names the callers use.
    public int next() { return nextChar(); }
    public int nextCodePoint() { return nextChar(); }
    public int nextCode() { return nextChar(); }
    public int nextInt() { return nextChar(); }
    public boolean hasNextChar() { return hasNext(); }
    public boolean hasMore() { return hasNext(); }
    public boolean hasNextCodePoint() { return hasNext(); }
    public boolean time() { return hasNext(); }
    public int poll() { return nextChar(); }
    public static String decode(String text, short... keys) { return ""; }
}
