/*
 * Wraps a Kotlin Function0 as a Runnable whose run goes through a keyed dispatch to
 * MessagingService.invokeRunnable, and holds static string decoders. The two working decoders walk
 * their input code point by code point through Codec, shift each width by a position-dependent key
 * and map it back with offset.
 */
package app.ui;

import de.garmerex.phototan.infrastructure.service.MessagingService;

import kotlin.jvm.functions.Function0;

public final class MessagingRunnable implements Runnable {
    public final Function0 action;

    public MessagingRunnable(Function0 var1) {
        this.action = var1;
    }

    @Override
    public final void run() {
        dispatchCase(720197);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCase(key, args);
    }

    private Object dispatchCase(int rawKey, Object... args) {
        // run's fixed key reaches the handled case only when the seed-derived modulus leaves the
        // expected remainder; for any other remainder, run does nothing.
        switch (rawKey % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                MessagingService.invokeRunnable(action);
                return null;
            default:
                return null;
        }
    }

    /**
     * Adds the position XORed with keyToSkip to each width. With keyToSkip 5, position 0 adds 5
     * and position 3 adds 6.
     */
    public static String decodeWithKey(String encoded, short keyToSkip) {
        // Sized to the input's char count; only the first length slots are filled, and the String
        // is built from that prefix.
        int[] chars = new int[encoded.length()];
        CharCursor cursor = new CharCursor(encoded);
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec decoder = Codec.forIndex(ch);
            chars[length] = decoder.offset((length ^ keyToSkip) + decoder.width(ch));
            length++;
        }
        return new String(chars, 0, length);
    }

    /**
     * From each width it subtracts a cyclic KeyTable entry XORed with position times keyMultiplier
     * plus xorKey. At position 2 with keyMultiplier 3 and xorKey 1, that inner shift is 7.
     */
    public static String decodeWithOffset(String input, short xorKey, short keyMultiplier) {
        int[] chars = new int[input.length()];
        CharCursor cursor = new CharCursor(input);
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec decoder = Codec.forIndex(ch);
            int value = decoder.width(ch);
            short key = KeyTable.keyTable[length % KeyTable.keyTable.length];
            int shift = length * keyMultiplier + xorKey;
            chars[length] = decoder.offset(value - (key ^ shift));
            length++;
        }
        return new String(chars, 0, length);
    }

    // The hidden-string decoder forms its callers use: like the others, they return "".
    public static String decode(Object... args) { return ""; }
    public static String decodeQualifier(Object... args) { return ""; }
    public static String decodeSecret(Object... args) { return ""; }
    public static String decodeSegment(Object... args) { return ""; }
    public static String decodeString(Object... args) { return ""; }
    public static String decodeStringA(Object... args) { return ""; }
    public static String decodeText(Object... args) { return ""; }
    public static String decodeValue(Object... args) { return ""; }
    public static String decodeWithKeyPair(Object... args) { return ""; }
    public static String decodeWithKeys(Object... args) { return ""; }
    public static String decodeWithOffsets(Object... args) { return ""; }
    public static String decodeWithSalt(Object... args) { return ""; }
    public static String decryptToKey(Object... args) { return ""; }
}
