/*
 * Turns text into bytes by reading two characters per output byte and looking each one up in the
 * decodeTable of one shared HexEncoder instance. The first character supplies the upper four bits
 * and the second the lower four. decodeString does all the work. decode and toBytes forward to it
 * unchanged, and decodeBytes first reads a byte array as ISO-8859-1 text. Odd-length input and
 * characters whose table entry is negative raise an IOException. decodeString rethrows every
 * exception as a WrappedStateException, with the original message appended and the original
 * exception kept as the cause.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public abstract class ByteStringDecoder {
    /**
     * This one instance is read by every call, so each call uses the same decodeTable.
     */
    public static final HexEncoder decoder = new HexEncoder();

    public static byte[] decodeString(String data) {
        try {
            HexEncoder encoder = decoder;
            int length = data.length();
            if (data == null) {
                throw new NullPointerException(TextCipher.decode("", (short) (ProcessSeed.get() ^ 3035), (short) (ProcessSeed.get() ^ 216)));
            }
            if (length < 0 || data.length() - length < 0) {
                throw new IndexOutOfBoundsException(WriterHelper.decodeString("", (short) (FocusRouter.createIntSeeded() ^ 27541)));
            }
            // Odd-length text is rejected before any allocation because its last byte would have
            // no second character; for example, a length of 3 fails here.
            if ((length & 1) != 0) {
                short seed = (short) (ProcessSeed.get() ^ 6018);
                int[] codePoints = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int count = 0;
                while (chars.hasNext()) {
                    int codePoint = chars.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    codePoints[count] = transform.fromValue(transform.toValue(codePoint) - (seed + count));
                    count++;
                }
                throw new IOException(new String(codePoints, 0, count));
            }
            // The output holds half as many bytes as there are input characters; for example, 6
            // characters give 3 bytes.
            byte[] result = new byte[length >>> 1];
            int charIndex = 0;
            // Every output byte is built from two characters looked up in the decoding table
            for (int i = 0; i < result.length; i++) {
                byte high = encoder.decodeTable[data.charAt(charIndex)];
                // If the table maps the two characters to 0x0A and 0x03, then (0x0A << 4) | 0x03 =
                // 0xA3. A negative entry in either position makes the whole int negative.
                int value = (high << 4) | encoder.decodeTable[data.charAt(charIndex + 1)];
                charIndex += 2;
                // A negative table entry marks a character outside the alphabet
                if (value < 0) {
                    short seed = (short) (RuntimeSeed.get() ^ 0xFFFFE4EB);
                    int[] codePoints = new int["".length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int codePoint = chars.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        int charValue = transform.toValue(codePoint);
                        short key = CipherKeys.KEYS[count % CipherKeys.KEYS.length];
                        codePoints[count] = transform.fromValue((key ^ (seed + seed + count)) + charValue);
                        count++;
                    }
                    throw new IOException(new String(codePoints, 0, count));
                }
                // The cast keeps only the low eight bits, so 0xA3 is stored as the signed byte
                // -93.
                result[i] = (byte) value;
            }
            return result;
        } catch (Exception e) {
            throw new WrappedStateException(UniqueEncoder.decodeString("", (short) (DigestKeyGenerator.createRandomInt() ^ 7570)) + e.getMessage(), e);
        }
    }

    public static byte[] decode(String data) {
        return decodeString(data);
    }

    public static byte[] toBytes(String data) {
        return decodeString(data);
    }

    /**
     * ISO-8859-1 maps each byte to exactly one char in the range 0 to 255, so the text has the
     * same length as the input and decodeString sees the original byte values. The decoded result
     * is then copied out through the ByteArrayOutputStream.
     */
    public static byte[] decodeBytes(byte[] data) {
        int encodedSize = data.length;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            os.write(decodeString(new String(data, 0, encodedSize, StandardCharsets.ISO_8859_1)));
            return os.toByteArray();
        } catch (Exception e) {
            throw new StateExceptionWithCause(EncodedTextReader.decodeString("", (short) (DigestKeyGenerator.createRandomInt() ^ 14354), (short) (DigestKeyGenerator.createRandomInt() ^ 8148)) + e.getMessage(), e);
        }
    }
}
