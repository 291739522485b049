package app.ui;

import java.io.UnsupportedEncodingException;

// UTF-8 bytes to text, and a hidden-string decoder that returns "" like the others.
public class StringUtils {
    public static String decodeUtf8(byte[] bytes) throws UnsupportedEncodingException {
        return new String(bytes, "UTF-8");
    }

    public static String getString(String s, short... keys) {
        return "";
    }
}
