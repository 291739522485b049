/*
 * Static helpers that work on shared fields in ReactivationConstantsCompanion, rethrow throwables,
 * and call a method by reflection. setDecodedText and postRunnable each build a string one code
 * point at a time. Each code point is shifted by a key taken from DecodeKeys.TABLE and mixed with
 * a base drawn from seed sources. setDecodedText writes the result into the shared EditText.
 * postRunnable uses decoded class, type and method names to invoke a method on a Handler with a
 * Runnable.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Handler;
import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ErrorUtils {
    /**
     * For each code point, the Codec for that code point gives a width. The width minus ((base +
     * index) XOR key) is mapped back through codec.offset.
     */
    public static void setDecodedText() {
        EditText editText = ReactivationConstantsCompanion.editText;
        short base = (short) ((OffsetSeedSource.getSeedInt() ^ 0xfaf7f10d) ^ KeySeedSource.getSeedInt());
        // Decodes the text character by character
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int unicodePoint = iterator.nextCodePoint();
            Codec forIndex = Codec.forIndex(unicodePoint);
            int width = forIndex.width(unicodePoint);
            // The table index wraps with modulo, so later positions reuse keys from the start. For
            // example, with a 4-entry table, index 5 uses entry 1.
            short key = DecodeKeys.TABLE[index % DecodeKeys.TABLE.length];
            codePoints[index] = forIndex.offset(width - ((base + index) ^ key));
            index++;
        }
        // Only the first index entries are used, which equals the number of code points actually
        // read.
        editText.setText(new String(codePoints, 0, index));
    }

    public static void scaleRatio() {
        // Divides the shared ratio in place, so each call divides it again.
        ReactivationConstantsCompanion.ratio /= ReactivationConstantsCompanion.divisor;
    }

    public static void toUpperCaseLocale() {
        // toUpperCase() with no Locale argument follows the JVM default locale, so results can
        // differ between devices.
        ReactivationConstantsCompanion.upperCaseText = ReactivationConstantsCompanion.text.toUpperCase();
    }

    public static void logNotFound(Resources.NotFoundException notFoundException) {
        // Hands the exception to MultiPatternScanner.throwUnchecked instead of handling it here.
        MultiPatternScanner.throwUnchecked(notFoundException);
    }

    public static void logClassNotFound(ClassNotFoundException classNotFoundException) {
        MultiPatternScanner.throwUnchecked(classNotFoundException);
    }

    public static void rethrowNpe(NullPointerException nullPointerException) {
        // Rethrows the same object, so the original stack trace is kept.
        throw nullPointerException;
    }

    public static void rethrowError(Error error) {
        throw error;
    }

    public static void rethrowNullPointer(NullPointerException nullPointerException) {
        throw nullPointerException;
    }

    /**
     * Has the shape of an uncaught-exception handler. The thread argument is unused, and the
     * throwable goes to throwUnchecked.
     */
    public static void onUncaughtException(Thread thread, Throwable throwable) {
        MultiPatternScanner.throwUnchecked(throwable);
    }

    /**
     * Resolves a class, a single parameter type and a public method name, all decoded at runtime.
     * It then invokes that method on handler with runnable as the only argument.
     */
    public static void postRunnable(Handler handler, Runnable runnable) throws Throwable {
        Class<?> handlerClass = Class.forName(StringDecoder.decodeString("", (short) (0xffffc45f ^ OffsetSeedSource.getSeedInt())));
        Class[] parameterTypes = new Class[1];
        int stepKey = KeySeedSource.getSeedInt() ^ 0xdcb1ae62;
        short base = (short) (0xffffd7cc ^ OffsetSeedSource.getSeedInt());
        short step = (short) (OffsetSeedSource.getSeedInt() ^ stepKey);
        // Decodes the parameter type name character by character
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int unicodePoint = iterator.nextCodePoint();
            Codec forIndex = Codec.forIndex(unicodePoint);
            // Here each position's key is TABLE[index] XOR (index * step + base), so the shift
            // grows with position. For example, with step 3 and base 10, index 2 XORs with 16.
            codePoints[index] = forIndex.offset(forIndex.width(unicodePoint)
                    - (DecodeKeys.TABLE[index % DecodeKeys.TABLE.length] ^ (index * step + base)));
            index++;
        }
        parameterTypes[0] = Class.forName(new String(codePoints, 0, index));
        Object[] arguments = {runnable};
        int firstKey = SecureRandomSource.getSeedInt() ^ 0xda69fec1;
        int secondKey = KeySeedSource.getSeedInt() ^ 0x234e3ae5;
        short first = (short) (ShiftSeedSource.getSeedInt() ^ firstKey);
        // getMethod finds only public methods, including inherited ones.
        Method method = handlerClass.getMethod(FunctionAdapter9.decodeString("", first,
                (short) (ShiftSeedSource.getSeedInt() ^ secondKey)), parameterTypes);
        try {
            method.setAccessible(true);
            method.invoke(handler, arguments);
        } catch (InvocationTargetException e) {
            // Unwraps InvocationTargetException so the callee's own exception reaches the caller,
            // which is why the method declares Throwable.
            throw e.getCause();
        }
    }
}
