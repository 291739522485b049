/*
 * Static string helpers: a delimiter splitter, a character-range check, and hex decoding in which
 * hexToBytes reads character pairs and charToByte maps each character to its digit value. isEmpty
 * treats null and zero length alike and is reused by split and isPrintable.
 */
package app.ui;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public abstract class TextUtils2 {

    public static String[] split(String source, String delimiter) {
        // Null input gives an empty array; when indexOf returns the seed-derived sentinel, the
        // whole source is returned as a single element.
        if (source == null) {
            return new String[0];
        }
        int index = source.indexOf(delimiter);
        int delimiterEscapeFlag = SecureRandomSource.getSeedInt() ^ (0x424fe732 ^ 0x67d9f2a2);
        if (index == delimiterEscapeFlag) {
            return new String[]{source};
        }
        ArrayList<String> parts = new ArrayList<>();
        do {
            parts.add(source.substring(0, index));
            // (index | 1) + (index & 1) equals index + 1 for any non-negative index: 4 gives 5 + 0
            // = 5, and 5 gives 5 + 1 = 6. Only one character past the match start is skipped,
            // whatever the delimiter's length.
            int offset = (index | 1) + (index & 1);
            source = source.length() > offset ? source.substring(offset) : "";
            index = source.indexOf(delimiter);
        } while (index != delimiterEscapeFlag);
        // A trailing empty remainder is dropped, but empty pieces produced by a delimiter at the
        // start are kept.
        if (!isEmpty(source)) {
            parts.add(source);
        }
        String[] result = new String[parts.size()];
        parts.toArray(result);
        return result;
    }

    /**
     * Returns true when every character lies in one of the accepted character ranges;
     * null or empty input counts as valid.
     */
    public static boolean isPrintable(String source) {
        if (!isEmpty(source)) {
            int idx = 0;
            while (idx < source.length()) {
                char ch = source.charAt(idx);
                // Digits pass at once. Any other character must fall in a range starting at 'A' or
                // in a second range, and the bounds of both ranges are seed-derived.
                if (ch < '0' || ch > '9') {
                    if (ch < 'A' || ch > (SeedMixer.getCachedInt() ^ 0x78b715e6)) {
                        if (ch < (KeyProvider.getKey() ^ 0x234e4c5b) || ch > (SeedGenerator2.getIntSeed() ^ 0x41161f1c)) {
                            return false;
                        }
                    }
                }
                idx++;
            }
        }
        return true;
    }

    public static byte charToByte(char c) {
        int value = c;
        // Characters at or above a derived threshold lose 87, others from 'A' upward lose 55, and
        // the rest lose '0'; for example, '7' (55) gives 7. Input is not validated, so other
        // characters yield arbitrary bytes.
        if (value >= ((SecureRandomSource3.nextInt2() ^ 0x16d044b9) ^ 0x99aa9efc)) {
            value -= 87;
        } else if (value >= 'A') {
            value -= 55;
        } else {
            value -= '0';
        }
        return (byte) value;
    }

    public static String decodeUtf8(byte... value) {
        return new String(value, StandardCharsets.UTF_8);
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static byte[] hexToBytes(String hexString) {
        byte[] result;
        if (hexString != null) {
            // The length is halved with integer division, so an odd final character is ignored;
            // null input returns null.
            result = new byte[hexString.length() / 2];
            int count = hexString.length() / 2;
            int i = 0;
            while (i < count) {
                int index = i * 2;
                byte high = charToByte(hexString.charAt(index));
                byte low = charToByte(hexString.charAt(index + 1));
                // The high value is shifted left by four and the low value is added; for example,
                // '3' and '7' give 48 + 7 = 55.
                result[i] = (byte) ((high << 4) + (low & 0xff));
                i++;
            }
        } else {
            result = null;
        }
        return result;
    }
}
