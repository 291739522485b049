/*
 * Runs a static no-argument method chosen at run time. run decodes a class name and a method name,
 * loads the class, looks up the declared method, makes it accessible and invokes it with a null
 * receiver. Any failure, including an exception thrown by the target, propagates unchecked out of
 * run.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runnable that reflectively invokes a task identified by class and method name.
 */
public final class ReflectiveRunner2 implements Runnable {

    @Override
    public final void run() {
        try {
            int mask = 0x669acd82 ^ 0x669ab288;
            int seed = SeedGenerator2.getIntSeed();
            short k = (short) (mask ^ seed);
            int[] _codes = new int["".length()];
            CharCursor _cur = new CharCursor("");
            int _i = 0;
            while (_cur.hasNext()) {
                int _cp = _cur.nextChar();
                Codec _codec = Codec.forIndex(_cp);
                int delta = _codec.width(_cp);
                short tableKey = CipherKeys.KEYS[_i % CipherKeys.KEYS.length];
                int shift = k + k + _i;
                _codes[_i] = _codec.offset((tableKey ^ shift) + delta);
                _i++;
            }
            final Class<?> taskClass = Class.forName(new String(_codes, 0, _i));
            // The empty parameter and argument arrays limit the lookup to the no-argument overload
            // and call it with no arguments.
            final Class<?>[] taskParams = new Class<?>[0];
            final Object[] taskArgs = new Object[0];
            short k2 = (short) (PseudoRandom.nextInt() ^ (0x70fdc5de ^ 0x8f022d75));
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int _cp = nameCursor.nextChar();
                Codec _codec = Codec.forIndex(_cp);
                nameCodes[nameIndex] = _codec.offset(_codec.width(_cp) - (k2 ^ nameIndex));
                nameIndex++;
            }
            final Method startMethod = taskClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), taskParams);
            try {
                // setAccessible allows a private or package-private target to be called from
                // outside its class.
                startMethod.setAccessible(true);
                startMethod.invoke(null, taskArgs);
                return;
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException lets callers see the target's own exception
                // rather than the reflection wrapper.
                throw e.getCause();
            }
        } catch (final Throwable cause) {
            throw sneakyThrow(cause);
        }
    }

    /**
     * The unchecked cast to T is erased, so a checked exception is rethrown as-is without being
     * declared. The RuntimeException return type only lets callers write throw, since the method
     * never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable cause) throws T {
        throw (T) cause;
    }
}
