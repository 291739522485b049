/*
 * Holds negative error code constants and a helper that builds a class name and a method name at
 * runtime, finds that static no-argument method by reflection and returns its result as a boolean.
 * Each name comes from a CharCursor walk with its own base and offset shorts, drawn from several
 * seed sources mixed with constants.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionChecks {
    /**
     * Each constant is the negative of the number in its name, and all of them lie between -4509
     * and -4500.
     */
    public static final int ERROR_4507 = -4507;
    public static final int ERROR_4504 = -4504;
    public static final int ERROR_4508 = -4508;
    public static final int ERROR_4503 = -4503;
    public static final int ERROR_4500 = -4500;
    public static final int ERROR_4505 = -4505;
    public static final int ERROR_4509 = -4509;
    public static final int ERROR_4502 = -4502;

    // Looks up a static no-argument method by its encoded class and method name and returns its boolean result
    public static boolean invokeStaticBoolean() throws Throwable {
        int classSeed = SeedGenerator.getSeedInt();
        int stepSeed = PseudoRandom.nextInt();
        int stepMask = stepSeed ^ 0xbd042f72;
        short classBase = (short) (SecureRandomSource.getSeedInt() ^ (classSeed ^ 0x5084003));
        int offsetSeed = SecureRandomSource.getSeedInt();
        short classOffset = (short) (stepMask ^ offsetSeed);
        int[] otherChars = new int["".length()];
        CharCursor charsequence = new CharCursor("");
        int length = 0;
        while (charsequence.hasNext()) {
            int otherChar = charsequence.nextChar();
            Codec owner = Codec.forIndex(otherChar);
            // The class name is decoded by subtracting both position-plus-base and the offset from
            // each width.
            otherChars[length] = owner.offset(owner.width(otherChar) - (classBase + length) - classOffset);
            length++;
        }

        Class<?> classInstance = Class.forName(new String(otherChars, 0, length));
        Class[] paramClassTypes = new Class[0];
        Object[] paramValues = new Object[0];

        int methodBaseMask = 0x6a083f7e ^ 0x6a0873a5;
        int methodSeed = SeedGenerator.getSeedInt();
        int methodConst = ~-1198553596 & 0x42782927 | ~1115171111 & 0xb88f8604;
        int methodOffsetMask = methodSeed ^ methodConst;
        int methodBaseSeed = SeedMixer.getCachedInt();
        short methodBase = (short) (methodBaseMask ^ methodBaseSeed);
        int methodOffsetSeed = SeedMixer.getCachedInt();
        short methodOffset = (short) (methodOffsetSeed ^ methodOffsetMask);
        int[] commonCharSequence = new int["".length()];
        CharCursor methodSequence = new CharCursor("");
        int x = 0;
        while (methodSequence.hasNext()) {
            int ch = methodSequence.nextChar();
            Codec xCode = Codec.forIndex(ch);
            // The method name goes the other way, adding base, position and offset to the width.
            int value = methodBase + x + xCode.width(ch);
            commonCharSequence[x] = xCode.offset(value + methodOffset);
            x++;
        }

        // Only methods declared on that class itself are found, not inherited ones; the
        // setAccessible call below lets private targets be invoked.
        Method method = classInstance.getDeclaredMethod(new String(commonCharSequence, 0, x), paramClassTypes);
        Object b;
        try {
            method.setAccessible(true);
            b = method.invoke(null, paramValues);
        } catch (InvocationTargetException e) {
            // Unwrapping gives callers the target's own exception rather than the reflection
            // wrapper.
            throw e.getCause();
        }
        // The cast unboxes the result: a non-Boolean return throws ClassCastException, and a null
        // return throws NullPointerException.
        return (Boolean) b;
    }

}
