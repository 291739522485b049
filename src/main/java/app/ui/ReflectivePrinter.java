/*
 * An Android Printer that reads and writes fields by reflection, using class and field names built
 * at run time from encoded strings. The constructor sets one such public field on this object to
 * null. println stores a message in a field, but only when the message starts with a decoded
 * prefix. readConfigValue reads a field back as a String. Any reflection failure is swallowed, and
 * the object is left unchanged.
 */
package app.ui;

import android.util.Printer;

import java.lang.reflect.Field;

public class ReflectivePrinter implements Printer {
    public String label;

    public ReflectivePrinter() {
        // decode the target class name
        short classKey = (short) (SeedKey.value() ^ ((0x67c172a1 ^ 0x535aa313) ^ 0x349bd22d));
        int[] classChars = new int["hi\u001f\u04db\u0ac3".length()];
        CodePointCursor classCursor = new CodePointCursor("hi\u001f\u04db\u0ac3");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            classChars[classLength] = codec.fromCode(code - (classKey + classKey + classLength));
            classLength++;
        }
        String reflectionTarget = new String(classChars, 0, classLength);

        // decode the target field name
        short fieldKey = (short) (SeedKey.value() ^ ((0x5d2a832e ^ 0x3ac276cd) ^ 0x67e8be18));
        int[] fieldChars = new int["\ud58b".length()];
        CodePointCursor fieldCursor = new CodePointCursor("\ud58b");
        int fieldLength = 0;
        while (fieldCursor.hasNext()) {
            int codePoint = fieldCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // Each code point mixes a KeyTable entry, picked by index modulo the table length,
            // with twice the key plus the index, and the result is added to the code.
            short tableKey = KeyTable.entries[fieldLength % KeyTable.entries.length];
            int mixed = fieldKey + fieldKey + fieldLength;
            fieldChars[fieldLength] = codec.fromCode((tableKey ^ mixed) + code);
            fieldLength++;
        }
        String reflectionTargetField = new String(fieldChars, 0, fieldLength);

        try {
            Class c = Class.forName(reflectionTarget);
            // getField finds public fields only, inherited ones included.
            Field field = ((1 != 0) ? c.getField(reflectionTargetField) : c.getDeclaredField(reflectionTargetField));
            field.setAccessible(true);
            // Setting a primitive field to null, or a field not declared on this object's type,
            // throws, and the catch below absorbs it.
            field.set(this, null);
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void println(final String message) {
        int prefixSeed = PrefixKey.value();
        if (message.startsWith(StringDecoder.decode("gX[_V^+", (short) (MaskKey.value() ^ (prefixSeed ^ (0x7ed8179d ^ 0x842fc883)))))) {
            int firstSeed = SaltKey.value();
            int firstMask = 0x3404cc73 ^ 0x4481f452;
            int firstKey = firstMask ^ firstSeed;
            int secondKey = ~-350305002 & 0x14e15e88 | ~350314120 & 0xeb1ec516;
            int firstSalt = SaltKey.value();
            int secondSalt = SaltKey.value();
            // Each of the two keys XORs a constant with its own SaltKey read.
            String name = PairKeyDecoder.decode("gi_\u05d2\ud940", (short) (firstKey ^ firstSalt), (short) (secondKey ^ secondSalt));

            int shiftSeed = ShiftKey.value();
            int shiftMask = 0x733b38ff ^ 0xaf8a9efd;
            int baseKey = shiftSeed ^ shiftMask;
            int stepMask = 0x1842bb01 ^ 0xe7bd0f41;
            short base = (short) (baseKey ^ DispatchKey.value());
            short step = (short) (DispatchKey.value() ^ stepMask);

            // decode the field name
            int[] fieldChars = new int["\u2860".length()];
            CodePointCursor cursor = new CodePointCursor("\u2860");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // The offset grows by step for each character. With step 4 and base 1, index 2
                // subtracts 8 ^ 1 = 9.
                int offset = length * step;
                fieldChars[length] = codec.fromCode(code - (offset ^ base));
                length++;
            }
            String fieldName = new String(fieldChars, 0, length);

            try {
                Class c = Class.forName(name);
                Field field = ((1 != 0) ? c.getField(fieldName) : c.getDeclaredField(fieldName));
                field.setAccessible(true);
                // The whole message is stored, prefix included.
                field.set(this, message);
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Returns null when the class or field lookup fails or when the field holds null. The cast
     * sits outside the try block, so a non-String value throws ClassCastException.
     */
    public String readConfigValue() {
        int nameSeed = SaltKey.value();
        int nameKey = nameSeed ^ 0x708520e2;
        String name = TextDecoder.decode("mn$\u0425\u2fe9", (short) (nameKey ^ PrefixKey.value()));

        int fieldSeed = SaltKey.value();
        int fieldKey = fieldSeed ^ 0x8f7ad2b7;
        short offset = (short) (fieldKey ^ OffsetKey.value());

        // decode the field name
        int[] fieldChars = new int["\u3ff2".length()];
        CodePointCursor cursor = new CodePointCursor("\u3ff2");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point drops the offset plus its index.
            fieldChars[length] = codec.fromCode(codec.toCode(codePoint) - (offset + length));
            length++;
        }
        String fieldName = new String(fieldChars, 0, length);

        Object result = null;
        try {
            Class c = Class.forName(name);
            Field field = ((1 != 0) ? c.getField(fieldName) : c.getDeclaredField(fieldName));
            field.setAccessible(true);
            result = field.get(this);
        } catch (Throwable ignore) {
        }
        return (String) result;
    }

}
