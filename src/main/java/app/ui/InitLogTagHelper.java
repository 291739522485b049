/*
 * Builds two strings and passes them to LogTagInitializer.init. The first is a key from
 * FieldThirtyTwo.init with a seed-derived short. The second is made by shifting each code point of
 * an encoded literal back by an offset that depends on its position.
 */
package app.ui;

public class InitLogTagHelper {

    public static void initLogTag() {
        final String key = FieldThirtyTwo.init(
                "",
                (short) (SeedMixer.getCachedInt() ^ 0x7FA6));
        final int seed = SecureRandomSource3.nextInt2();
        int methodKey = seed ^ 0x7085_0B00;
        short logTagInitMethod2 = (short) (SecureRandomSource3.nextInt2() ^ methodKey);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            // The offset is three times the derived short plus the character's index, so each
            // later character is shifted down by one more than the character before it.
            int offset = logTagInitMethod2 + logTagInitMethod2 + logTagInitMethod2 + index;
            decoded[index] = codec.fromCode(code - offset);
            index++;
        }
        LogTagInitializer.init(key, new String(decoded, 0, index));
    }

}
