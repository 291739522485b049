/*
 * A Runnable that loads a class and looks up one of its declared no-argument methods, both by
 * names decoded at run time, then calls that method as a static. Any failure leaves run as the
 * original throwable, whether it is checked or not.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveRunner implements Runnable
{
    @Override
    public final void run() {
        try {
            Class<?> targetClass = Class.forName(BarcodeDecoder.decodeString("", (short) (PseudoRandom.nextInt() ^ (~-22868473 & 0x15cb7d1 | ~22853585 & 0xfea30e07))));
            Class<?>[] args = new Class<?>[0];
            Object[] params = new Object[0];

            int key1 = ~305612391 & 0x107cabd7 | ~276605911 & 0x12374667;
            int key2 = ~38528329 & key1 | ~key1 & 0x24be549;
            int seed = SeedGenerator2.getIntSeed();

            Method method = targetClass.getDeclaredMethod(
                    StringDecoder.decodeStringC("", (short) (~key2 & seed | ~seed & key2)),
                    (Class<?>[]) args
            );

            // call the static no-argument method, passing its own exception through unwrapped
            try {
                method.setAccessible(true);
                // A null receiver works only for a static method; for an instance method, invoke
                // throws NullPointerException.
                method.invoke(null, (Object[]) params);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
