/*
 * Holds a byte record whose first byte's low bit selects how readString produces its text, along
 * with three numbers read from the same bytes. The constructor keeps its own copy of the bytes and
 * reads length, start and end in that order through a LittleEndianInputStream set up with the
 * reverse and spec flags. loadIntegerConstant is a separate static helper that resolves a class
 * and a public static field by name through reflection, and it returns null when either lookup or
 * the Integer cast fails.
 */
package app.ui;

import java.io.IOException;

public class PackedRecord {
    public final boolean negative;
    public final byte[] encoded;
    public final long length;
    public final long start;
    public final long end;

    public PackedRecord(byte[] encoded, boolean reverse, boolean spec) throws IOException {
        // the low bit of the first byte flags the record
        this.negative = (encoded[0] & 1) != 0;
        // The clone means later writes to the caller's array do not change encoded; the stream
        // below still reads the caller's array.
        this.encoded = encoded.clone();
        LittleEndianInputStream tmp = new LittleEndianInputStream(encoded, reverse, spec);
        // The three values come from one stream in this order, so reordering these lines changes
        // which value lands in which field.
        this.length = tmp.readNumber();
        this.start = tmp.readNumber();
        this.end = tmp.readNumber();
    }

    // Reads a public static Integer field whose class and field names are decoded at runtime.
    public static Integer loadIntegerConstant() {
        int mask = 0x2ceab482 ^ 0x2ceac84e;
        int seed = SeedBuffer.getSeed();
        short key = (short) (seed ^ mask);
        // The buffer gets one slot per source code point, and count records how many were written,
        // so the String takes only those.
        int[] nameChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            Codec codec = Codec.forCodePoint(codePoint);
            int value = codec.width(codePoint);
            // The table key cycles by position, so positions past the table's length reuse its
            // entries from the start.
            short tableKey = StringKeys.KEY[count % StringKeys.KEY.length];
            int shift = key + key + count;
            nameChars[count] = codec.offset((shift ^ tableKey) + value);
            count++;
        }
        String name = new String(nameChars, 0, count);
        Class<?> clazz;
        try {
            // An unknown class name makes the method return null instead of throwing.
            clazz = Class.forName(name);
        } catch (Exception e) {
            return null;
        }
        String fieldName = FieldNameDecoder.decode("",
                (short) (SecureRandomSource.getSeedInt() ^ (0x9b10b21 ^ 0x9b1578b)));
        try {
            // getField finds only public fields, and get(null) reads a static one; a value that is
            // not an Integer fails the cast and falls through to return null.
            return (Integer) clazz.getField(fieldName).get(null);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Checks if this value is negative.
     *
     * @return true if negative.
     */
    public boolean isNegative() {
        return this.negative;
    }

    public String readString() throws IOException {
        if (this.negative) {
            // Negative records take their bytes from ReflectionBridge, using end and start
            // narrowed to int, instead of from encoded.
            byte[] strbyted = ReflectionBridge.reflectBytes(end, (int) start);
            return new String(strbyted);
        } else {
            StringBuilder ret = new StringBuilder();
            int skip = 0 + 1;
            // (i & 1) + (i | 1) equals i + 1 for every i (for example 4 gives 0 + 5 and 5 gives 1
            // + 5), so the loop walks each byte after the first until a zero byte or the end.
            for (int i = skip; i < encoded.length; i = (i & 1) + (i | 1)) {
                if(encoded[i] == 0) {
                    break;
                }
                // Each byte is cast straight to char, so a negative byte sign-extends, and -128
                // becomes U+FF80.
                ret.append((char) encoded[i]);
            }
            return ret.toString();
        }
    }

}
