/*
 * Packs two shorts into one int and stores it, by reflection, into a field of this object. The
 * class and field names come from strings decoded at runtime with seeded 16-bit keys. Any failure
 * while finding or setting the field is swallowed, so construction never throws from that step.
 */
package app.ui;

import java.lang.reflect.Field;

public class FieldInjector2 implements Marker3 {
    public int value;

    public FieldInjector2(short high, short low) {
        int shifted = high << 16;
        // a + b - (a & b) equals a | b, and shifted has zero low bits, so this is (high << 16) |
        // (low & 0xFFFF). Masking stops a negative low from sign-extending: high = 1, low = -1
        // gives 0x0001FFFF (131071).
        int combined = shifted + (low & 0xFFFF) - (shifted & low & 0xFFFF);
        int classMask = (0x68563b0b | 0x68565e7d) & (~1750481675 | ~1750490749);
        int seed = SecureRandomSource3.nextInt2();
        int mask = (0x53257219 | 0xdc5f8536) & (~1394962969 | ~-597719754);
        // (a | b) & (~a | ~b) is a ^ b, so key = seed ^ mask.
        int key = (seed | mask) & (~seed | ~mask);
        int firstKey = StaticFieldAccessor.getKey();
        int secondKey = StaticFieldAccessor.getKey();
        // Each of the two short keys is a fresh getKey() value XORed with a mask, truncated to 16
        // bits.
        String className = PostTrueAction.decodeString("", (short) ((firstKey | classMask) & (~firstKey | ~classMask)), (short) (~key & secondKey | ~secondKey & key));
        int fieldMask = (0x390615b7 | 0x1f6c5cb1) & (~956700087 | ~527195313);
        int fieldKey = (fieldMask | 0x266a726a) & (~fieldMask | ~644510314);
        int fieldSeed = StaticFieldAccessor.getKey();
        short xorKey = (short) ((fieldSeed | fieldKey) & (~fieldSeed | ~fieldKey));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each code point is shifted by (xorKey ^ index); (m & v) + (m | v) equals m + v.
        while (cursor.hasNextChar()) {
            int codePoint = cursor.nextChar();
            Codec codec = Codec.forIndex(codePoint);
            int encodedValue = codec.width(codePoint);
            int mixed = (xorKey | index) & (~xorKey | ~index);
            chars[index] = codec.offset((mixed & encodedValue) + (mixed | encodedValue));
            int step = 1;
            // Carry-propagating addition of 1 to index; index is both the write slot and the final
            // string length.
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        String fieldName = new String(chars, 0, index);
        Integer boxed = combined;
        // Stores the combined value into the named public field; failures are ignored
        try {
            Class<?> target = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = target.getField(fieldName);
            } else {
                field = target.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // The boxed Integer is unboxed by Field.set when the target field is an int.
            field.set(this, boxed);
        } catch (Throwable e) {}
    }
}
