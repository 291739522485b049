/*
 * Holds two resource ids read from the app's R class, plus an availability check. The check
 * resolves a class name and a method name at run time from values supplied by SecureRandomSource
 * and SecureRandomSource3. It then reflectively calls that static no-argument method and returns
 * its Boolean result.
 */
package app.ui;

import com.garmerex.photoTAN.R;

public final class AppStrings {
    public static int appNameId = R.string.app_name;
    public static int progressbarLabelId = R.string.default_progressbar;

    /**
     * Returns true when the class cannot be loaded, or when the method lookup or call throws;
     * otherwise it returns the method's own answer.
     */
    public static boolean isAvailable() {
        boolean available = true;
        int i = 0xebb04c0 ^ 0x14e4e416;
        int i1 = ~-442490695 & i | ~i & 0xe5a020b9;
        int i2 = SecureRandomSource.getSeedInt();
        String className = EventConsumer.decodeString("", (short) (~i1 & i2 | ~i2 & i1));
        Class<?> c;
        try {
            c = Class.forName(className);
        } catch (Exception unused) {
            return available;
        }
        int i3 = (0x45dbde4c | 0x599ae43f) & (~1172037196 | ~1503323199);
        int i4 = (i3 | 0xe3be865e) & (~i3 | ~-474053026);
        int i5 = SecureRandomSource3.nextInt2();
        String methodName = StringDecoderF.decode("", (short) ((i5 | i4) & (~i5 | ~i4)));
        try {
            // A null or non-Boolean result fails the unboxing or cast inside the try, so it is
            // caught and the method still returns true.
            available = (Boolean) c.getDeclaredMethod(methodName).invoke(null);
        } catch (Exception unused2) {
            // keeps the default
        }
        return available;
    }
}
