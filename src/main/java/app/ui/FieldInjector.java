/*
 * Implements StringInjectable by writing the given string, via reflection, into a field of this
 * object. The class name and the field name are each rebuilt from code points with a seed-derived
 * shift, and the two names use different shifting rules.
 */
package app.ui;

import java.lang.reflect.Field;

public class FieldInjector implements StringInjectable {
    public String storedValue;

    // Resolves a class and field by their encoded names and stores the value in that field of this object.
    public void inject(String value) {
        short s = (short) (SeedState.getStateKey() ^ 0x64D7);
        StringBuilder sb = new StringBuilder();
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point moves down by its position XORed with s, so the same character at
            // different positions yields different results.
            sb.appendCodePoint(codec.fromCode(codec.toCode(ch) - (index ^ s)));
            index++;
        }
        String sClass = sb.toString();
        short fs = (short) (PseudoRandom.nextInt() ^ 0xFFFFD27B);
        StringBuilder sf = new StringBuilder();
        CodePointReader fieldReader = new CodePointReader("");
        int fieldIndex = 0;
        while (fieldReader.hasNext()) {
            int ch = fieldReader.next();
            CharCodec codec = CharCodec.of(ch);
            // Unlike the class name, the field name uses an additive offset: fs plus the position.
            sf.appendCodePoint(codec.fromCode(codec.toCode(ch) - (fs + fieldIndex)));
            fieldIndex++;
        }
        String sField = sf.toString();
        // A missing class, a missing field or a value of the wrong type all land in the empty
        // catch, so the method returns normally and storedValue is left unchanged.
        try {
            Class<?> c = Class.forName(sClass);
            // Because the condition is the constant true, getField is used, which finds only
            // public fields, inherited ones included.
            Field f = true ? c.getField(sField) : c.getDeclaredField(sField);
            f.setAccessible(true);
            f.set(this, value);
        } catch (Throwable ignored) {
        }
    }
}
