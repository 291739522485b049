/*
 * Abstract holder whose class initializer writes a new Object into a static field of a class
 * located by reflection. This runs once, when StaticFieldInjector is first initialized, and lookup
 * or assignment errors are ignored.
 */
package app.ui;

import java.lang.reflect.Field;

public abstract class StaticFieldInjector {
    public static final Object placeholder = null;

    // Resolves a class and field by their encoded names and stores a fresh object in that static field.
    static {
        Object value = new Object();
        String sClass = StringDecoder.decode("", (short) (0x5B86 ^ SeedState.getStateKey()));
        short fs = (short) (0x754F ^ SecureRandomSource2.nextInt());
        StringBuilder sf = new StringBuilder();
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Each code point moves down by three times the seed plus its position. For example,
            // with a seed of 2, the character at index 2 moves down by 8.
            sf.appendCodePoint(codec.fromCode(code - (fs + fs + fs + index)));
            index++;
        }
        String sField = sf.toString();

        try {
            Class<?> c = Class.forName(sClass);
            // Because the condition is the constant false, getDeclaredField is used, which finds
            // fields of any visibility declared on that exact class.
            Field f = false ? c.getField(sField) : c.getDeclaredField(sField);
            f.setAccessible(true);
            // The target is null because the field is static.
            f.set(null, value);
        } catch (Throwable ignored) {}
    }
}
