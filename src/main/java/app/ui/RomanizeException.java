/*
 * Carries a numeric error code and an optional cause in its own fields rather than through the
 * superclass constructor. getCause is overridden to return the stored cause, and buildMessage
 * renders a decoded text prefix followed by the code.
 */
package app.ui;

public class RomanizeException extends Exception {
    public int code;
    public Throwable cause;

    /**
     * Leaves the cause null, so getCause returns null until setCause is called.
     */
    public RomanizeException(int code) {
        this(code, null);
    }

    public RomanizeException(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    @Override
    public synchronized Throwable getCause() {
        return cause;
    }

    /**
     * Builds the prefix one character at a time: each code point goes through its Codec, with the
     * salt plus the running position subtracted and the shift added.
     */
    public String buildMessage() {
        short salt = (short) (0x782 ^ BaseKey.value());
        short shift = (short) (BaseKey.value() ^ 0xc9d);
        int[] key = new int["".length()];
        int n = 0;
        CharCursor cs = new CharCursor("");
        while (cs.hasNext()) {
            int c = cs.nextChar();
            Codec codec = Codec.forIndex(c);
            int value = codec.width(c) - (salt + n) + shift;
            key[n] = codec.offset(value);
            n++;
        }
        String prefix = new String(key, 0, n);
        // The code is appended in signed decimal, so a code like 0xffffed40 prints as a negative
        // number.
        return new StringBuilder(prefix).append(code).toString();
    }

    public void setCode(int code) {
        this.code = code;
    }

    public synchronized void setCause(Throwable cause) {
        this.cause = cause;
    }
}
