/*
 * Runnable that rebuilds a class name and a method name from encoded text, using keys mixed from
 * seeded random sources. It then reflectively calls that static method with no arguments. Any
 * failure, including one thrown by the target, leaves run unchecked.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodInvoker implements Runnable {
    @Override
    public final void run() {
        try {
            int seed = RandomSource2.nextIntSeeded();
            // Both keys combine runtime seeds with constants, so the rebuilt names depend on what
            // those sources return.
            int firstKey = (seed | 0xbee9eefa) & (~seed | ~-1091965190);
            int secondKey = SecureRandomSource4.nextInt2() ^ (0x237e2d2 | 0xf2e53ed4) & (~37216978 | ~-219857196);
            int seed2 = SecureRandomSource3.nextInt2();
            short shift = (short) ((seed2 | firstKey) & (~seed2 | ~firstKey));
            int seed3 = SecureRandomSource3.nextInt2();
            short offset = (short) ((seed3 | secondKey) & (~seed3 | ~secondKey));
            // decode the obfuscated string one code point at a time
            int[] codePoints = new int["/0e\u02fa\u0237".length()];
            CodePointReader reader = new CodePointReader("/0e\u02fa\u0237");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTransform transform = CharTransform.forCodePoint(codePoint);
                // (shift & index) + (shift | index) equals shift + index, so each point drops by
                // shift + index + offset before it is re-encoded.
                codePoints[index] = transform.encode(transform.decode(codePoint) - ((shift & index) + (shift | index)) - offset);
                // (index & 1) + (index | 1) equals index + 1, so each point fills the next slot
                // and index ends as the count.
                index = (index & 1) + (index | 1);
            }
            Class<?> targetClass = Class.forName(new String(codePoints, 0, index));
            Method method = targetClass.getDeclaredMethod(FragmentFactory.decodeText("\u9aed",
                    (short) (SecureRandomSource.getSeedInt() ^ (~-435291838 & 0x19f22be6 | ~435301350 & 0xe60df942)),
                    (short) (SecureRandomSource.getSeedInt() ^ ((~768333071 & 0x64042dbe | ~1677995454 & 0x2dcbd50f) ^ 0xb63058a6))), new Class[0]);
            try {
                method.setAccessible(true);
                // The null receiver requires a static target, and setAccessible allows a
                // non-public one.
                method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the target's own failure instead of the reflective wrapper.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // Checked failures such as ClassNotFoundException leave run as they are, even though
            // Runnable declares none.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
