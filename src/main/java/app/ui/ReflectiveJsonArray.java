/*
 * Holds a JSONArray that is written to and read through a field found by reflection. The
 * constructor decodes a class name and a field name from runtime seeds and assigns a new JSONArray
 * to that public field on this object. addString decodes a class and field name again, reads the
 * field from this object, and appends the string to the array it holds. Both lookups swallow every
 * error.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONArray;

/**
 * Holds a JSONArray that is stored into and read back from a field looked up by name.
 */
public class ReflectiveJsonArray implements Marker3 {

    public JSONArray jsonArray;

    public ReflectiveJsonArray() {
        JSONArray array = new JSONArray();
        int classSeed = SeedHolder.getSeed();
        int classMask = ~592330752 & classSeed | ~classSeed & 0x234e4000;
        int classConst = (0x351f231b | 0x351f57fb) & (~891233051 | ~891246587);
        int firstSeed = SeedRegister.getSeed();
        int secondSeed = SeedRegister.getSeed();
        // The two short keys are seed-xor-constant values, written as (~m & s | ~s & m) and (s |
        // c) & (~s | ~c).
        String className = PairKeyDecoder.decode("", (short) (~classMask & firstSeed | ~firstSeed & classMask),
                (short) ((secondSeed | classConst) & (~secondSeed | ~classConst)));
        int keyMask = ~321351852 & 0x89bbf43 | ~144424771 & 0x132770ac;
        int offsetMask = (~503751264 & 0x2c01ea94 | ~738323092 & 0x1e06a260) ^ 0xcdf8c284;
        short key = (short) (SecureRandomSource3.nextInt2() ^ (keyMask | 0xe4437157) & (~keyMask | ~-465342121));
        int offsetSeed = SecureRandomSource3.nextInt2();
        short offset = (short) ((offsetSeed | offsetMask) & (~offsetSeed | ~offsetMask));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMap glyphMap = GlyphMap.of(codePoint);
            int code = glyphMap.codeOf(codePoint);
            int shift = key;
            int carry = length;
            // Adds the position to key through carry propagation, so shift becomes key + position.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int value = shift + code;
            int addend = offset;
            // Adds offset to value through carry propagation, so each character becomes code + key
            // + position + offset; for example, code 100, key 3, position 2 and offset 1 give 106.
            while (addend != 0) {
                int sum = value ^ addend;
                addend = (value & addend) << 1;
                value = sum;
            }
            chars[length] = glyphMap.charOf(value);
            // (length & 1) + (length | 1) advances length by one.
            length = (length & 1) + (length | 1);
        }
        String fieldName = new String(chars, 0, length);
        try {
            Class<?> targetClass = Class.forName(className);
            Field field;
            // The condition is constant true, so getField is always used, which finds only public
            // fields, including inherited ones.
            if (1 != 0) {
                field = targetClass.getField(fieldName);
            } else {
                field = targetClass.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // Stores the new array in the named field of this object. If any lookup step throws,
            // the error is dropped and the field is left unassigned.
            field.set(this, array);
        }
        catch (Throwable ignored) {
            // ignored
        }
    }

    public void addString(String value) {
        int classSeed = SeedMixer.getCachedInt();
        int classConst = (0x1506c996 | 0xeff101a2) & (~352766358 | ~-269418078);
        int classMask = (classSeed | classConst) & (~classSeed | ~classConst);
        int classKeySeed = SeedHolder.getSeed();
        // The class-name key is a seed xored with a mask, and the mask is itself a seed xored with
        // a constant.
        String className = ShortKeyDecoder.decode("", (short) (~classMask & classKeySeed | ~classKeySeed & classMask));
        int fieldMask = ~-1292620644 & 0x4d0be19b | ~1292624283 & 0xb2f42c9c;
        int fieldSeed = SecureRandomSource3.nextInt2();
        String fieldName = TextDecoder.decode("", (short) (~fieldMask & fieldSeed | ~fieldSeed & fieldMask));
        Object target = null;
        try {
            Class<?> targetClass = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = targetClass.getField(fieldName);
            } else {
                field = targetClass.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // Reads the field from this object; the constant-true test again uses getField, so the
            // field must be public.
            target = field.get(this);
        }
        catch (Throwable ignored) {
            // ignored
        }
        ((JSONArray) target).put(value);
    }
}
