/*
 * Builds an EscapeCodec from a new StringTables and a name decoded on each construction.
 */
package app.ui;

/**
 * {@link EscapeCodec} built with new {@link StringTables} and a decoded name.
 */
public class EncodedNameEntry extends EscapeCodec {
    public EncodedNameEntry() {
        super(new StringTables(), EncodedNameEntry.decodeName());
    }

    private static String decodeName() {
        int seedA = SeedIntSource.nextInt() ^ 0xbd0453a0;
        int seedB = (0x398aa736 ^ 0x728f3ac4) ^ 0xb4fa7171;
        short shift = (short) (seedA ^ SecureRandomSource3.nextInt2());
        short offset = (short) (SecureRandomSource3.nextInt2() ^ seedB);
        int[] chars = new int["".length()];
        int i = 0;
        for (CharCursor c = new CharCursor(""); c.hasNext(); ) {
            int ch = c.nextChar();
            Codec er = Codec.forIndex(ch);
            // Each character loses shift plus its position and gains offset; at position 4 the
            // width changes by offset − shift − 4.
            chars[i] = er.offset(er.width(ch) - (shift + i) + offset);
            i++;
        }
        return new String(chars, 0, i);
    }
}
