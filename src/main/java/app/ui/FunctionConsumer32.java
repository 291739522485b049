/*
 * Adapts a Kotlin Function1 to an RxJava Consumer through the same id-switch as the sibling
 * consumers, where only case 447 calls the function with the first argument. It also provides a
 * static helper that decodes a class name and a field name from keyed text, reflectively reads
 * that static field, and returns it as a StaticHandle, or null when the lookup fails.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer32 implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object t) {
        handleEvent(697815, t);
    }

    public Object dispatch(int eventId, Object... arguments) {
        return handleEvent(eventId, arguments);
    }

    public FunctionConsumer32(Function1 function) {
        this.function = function;
    }

    private Object handleEvent(int eventId, Object... arguments) {
        switch (eventId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                Object value = arguments[0];
                this.function.invoke(value);
                return null;
            default:
                return null;
        }
    }

    // Decodes a class name and a field name, then reads that static field reflectively.
    public static StaticHandle lookupStaticField() {
        int seed = SecureRandomSource.getSeedInt();
        int mask = ~1579715055 & 0x7bbefaef | ~2076113647 & 0x5e2889ef;
        short shift = (short) (SecureRandomSource.getSeedInt() ^ (seed | mask) & (~seed | ~mask));
        int[] classCodePoints = new int["".length()];
        CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        while (classCursor.hasNextChar()) {
            int codePoint = classCursor.nextChar();
            Codec codec = Codec.forIndex(codePoint);
            int width = codec.width(codePoint);
            // The key is the shift plus the position, written as (a & b) + (a | b), and the width
            // is added to it the same way on the next line.
            int key = (shift & classLength) + (shift | classLength);
            classCodePoints[classLength] = codec.offset((key & width) + (key | width));
            classLength = (classLength & 1) + (classLength | 1);
        }
        String className = new String(classCodePoints, 0, classLength);
        int stateKey = SeedState.getStateKey();
        int stateMask = ~254611891 & stateKey | ~stateKey & 0xf2d11b3;
        int seedKey = SecureRandomSource.getSeedInt();
        int seedMask = 0xf4e73da3 ^ 0x2e8eb058;
        int nextStateKey = SeedState.getStateKey();
        short base = (short) ((stateMask | nextStateKey) & (~stateMask | ~nextStateKey));
        // base and step come from separate calls to the state and seed sources, so each call here
        // can return a different value.
        short step = (short) (SeedState.getStateKey() ^ (seedMask | seedKey) & (~seedMask | ~seedKey));
        int[] fieldCodePoints = new int["".length()];
        CharCursor fieldCursor = new CharCursor("");
        int fieldLength = 0;
        while (fieldCursor.hasNextChar()) {
            int codePoint = fieldCursor.nextChar();
            Codec codec = Codec.forIndex(codePoint);
            int width = codec.width(codePoint);
            // For the field name, the key is base XORed with position times step, and the carry
            // loop below adds the width to it.
            int product = fieldLength * step;
            int sum = (base | product) & (~base | ~product);
            while (width != 0) {
                int partial = sum ^ width;
                width = (sum & width) << 1;
                sum = partial;
            }
            fieldCodePoints[fieldLength] = codec.offset(sum);
            fieldLength = (fieldLength & 1) + (fieldLength | 1);
        }
        String fieldName = new String(fieldCodePoints, 0, fieldLength);
        Object fieldValue;
        try {
            Class<?> clazz = Class.forName(className);
            // The condition is always false, so getDeclaredField is used, which also finds
            // non-public fields declared on that class itself.
            Field declaredField = (0 != 0) ? clazz.getField(fieldName) : clazz.getDeclaredField(fieldName);
            // Without this, reading a private field would throw IllegalAccessException.
            declaredField.setAccessible(true);
            // A null receiver is only valid for a static field; an instance field throws here and
            // ends in the catch.
            fieldValue = declaredField.get(null);
        } catch (Throwable throwable) {
            // Any failure, whether the class or field is missing or access is refused, yields null
            // instead of an exception.
            fieldValue = null;
        }
        // A null value casts without error, but a non-null value of another type throws
        // ClassCastException outside the try.
        return (StaticHandle) (fieldValue);
    }
}
