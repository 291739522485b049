/*
 * Builds a ClientInfo from a ContentRepository2. call and invokeWithArgs pass an id to dispatch,
 * where remainder 867 gathers text from the repository's store and manufacturer, model, release
 * and version name from its cache. It then reaches a PackageManager, the package name and a
 * PackageInfo through reflection on the repository's context. Every throwable raised inside is
 * rethrown unchanged through rethrowUnchecked, so checked exceptions leave without being wrapped.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public final class VersionInfoCallable implements Callable {
    public final ContentRepository2 holder;

    public VersionInfoCallable(ContentRepository2 contentRepository) {
        this.holder = contentRepository;
    }

    @Override
    public final Object call() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatch(25773);
    }

    public Object invokeWithArgs(int i, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        return dispatch(i, args);
    }

    private Object dispatch(int id, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            // The id counts only modulo a computed divisor; remainder 867 does the work, any other
            // remainder returns null, and args are ignored.
            switch (id % (0xDA69CA01 ^ SecureRandomSource.getSeedInt())) {
                case 867:
                    {
                        ContentRepository2 repository = holder;
                        String versionName = null;
                        // First ClientInfo value: text the store resolves from whatever
                        // errorMapper parses out of null.
                        String s1 = repository.store.resolveText(
                                repository.errorMapper.parse(null));
                        String s2 = repository.cache.getManufacturer();
                        String s3 = repository.cache.getModel();
                        // Manufacturer and model joined by a decoded separator string.
                        String s4 = s2 + LabelDecoder.decode("", (short) (SeedMixer.nextInt() ^ 0x1EC1)) + s3;
                        String s5 = repository.cache.getRelease();
                        String s6 = repository.cache.getVersionName();
                        Context context = repository.context;
                        int classKey = SecureRandomSource3.nextInt2() ^ 0x8F7AD013;
                        // The class is loaded by a name decoded at run time, and the method name
                        // comes from the loop below; that no-argument method is called on the
                        // context and its result is cast to PackageManager.
                        Class<?> contextClass = Class.forName(TextUnscrambler.decode("",
                                (short) (classKey ^ RandomSource2.nextIntSeeded())));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int i9 = MixSource.nextInt() ^ 0x78B76938;
                        short s7 = (short) (RandomSource2.nextIntSeeded() ^ i9);
                        short s8 = (short) (RandomSource2.nextIntSeeded() ^ 0x6DCA);
                        int[] is = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int i14 = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.toValue(codePoint);
                            // Each code point is shifted by a ShiftTable entry chosen cyclically
                            // by position and XORed with a mask that also grows with position.
                            short key = ShiftTable.VALUES[i14 % ShiftTable.VALUES.length];
                            int mask = s7 + s7 + i14 * s8;
                            is[i14] = codec.fromValue((key ^ mask) + decoded);
                            i14++;
                        }
                        Method method = contextClass.getMethod(new String(is, 0, i14), noTypes);
                        Object o;
                        try {
                            method.setAccessible(true);
                            o = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            // Rethrowing the cause makes the invoked method's own exception
                            // surface instead of the reflection wrapper; the outer catch then
                            // passes it on unchecked.
                            throw e.getCause();
                        }
                        PackageManager manager = (PackageManager) o;

                        Context context1 = repository.context;
                        int i18 = SeedMixer.nextInt();
                        int i19 = SeedMixer.nextInt();
                        Class<?> c1 = Class.forName(StringUnmasker.decode("",
                                (short) (i18 ^ 0x6569), (short) (0x3ED3 ^ i19)));
                        Class[] cs1 = new Class[0];
                        Object[] os2 = new Object[0];
                        short s9 = (short) (MixSource.nextInt() ^ 0x0971);
                        short s10 = (short) (MixSource.nextInt() ^ 0x126E);
                        int[] is1 = new int["".length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int i24 = 0;
                        while (reader1.hasNext()) {
                            int codePoint = reader1.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int i25 = s9 + i24 + codec.toValue(codePoint);
                            is1[i24] = codec.fromValue(i25 + s10);
                            i24++;
                        }
                        // Second reflective call: another no-argument method on the context, whose
                        // result is taken as the package name.
                        Method method1 = c1.getMethod(new String(is1, 0, i24), cs1);
                        Object o1;
                        try {
                            method1.setAccessible(true);
                            o1 = method1.invoke(context1, os2);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String packageName = (String) o1;

                        Class<?> c2 = Class.forName(CharShifter.decode("",
                                (short) (SeedMixer.nextInt() ^ 0x1779)));
                        // The parameter types are a class loaded by name and int, matching the
                        // arguments packageName and 0.
                        Class[] cs2 = new Class[2];
                        cs2[0] = Class.forName(StringRestorer.decode("",
                                (short) (RandomSource2.nextIntSeeded() ^ 0x4351)));
                        cs2[1] = int.class;
                        Object[] os3 = new Object[2];
                        os3[0] = packageName;
                        os3[1] = 0;
                        Method method2 = c2.getMethod(SymbolDecoder.decode("", (short) (SeedMixer.nextInt() ^ 0x04FB)),
                                cs2);
                        Object o2;
                        try {
                            method2.setAccessible(true);
                            o2 = method2.invoke(manager, os3);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // A null PackageInfo or a null versionName both end as an empty string
                        // just below.
                        PackageInfo info = (PackageInfo) o2;
                        if (info != null) {
                            versionName = info.versionName;
                        }
                        String s12 = versionName == null ? "" : versionName;
                        StringBuilder builder = new StringBuilder().append(s12);
                        short s13 = (short) (RandomSource2.nextIntSeeded() ^ 0x33CC);
                        String s14 = LabelDecoder.decode("", s13, (short) (0x3C9D ^ RandomSource2.nextIntSeeded()));
                        // Fourth value: the package version name, the decoded separator s14, the
                        // number 82415 and the decoded suffix s17.
                        StringBuilder builder1 = builder.append(s14).append(82415);
                        short s15 = (short) (MixSource.nextInt() ^ 0x5FF3);
                        short s16 = (short) (MixSource.nextInt() ^ 0x4801);
                        int[] is2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int i39 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            is2[i39] = codec.fromValue(codec.toValue(codePoint) - (s15 + i39) + s16);
                            i39++;
                        }
                        String s17 = new String(is2, 0, i39);
                        String s18 = builder1.append(s17).toString();
                        // Third value wraps the cached version name and release in the same s14
                        // and s17 strings used by the fourth value.
                        String s19 = s6 + s14 + s5 + s17;
                        short s20 = (short) (MixSource.nextInt() ^ 0x38D8);
                        int[] is3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int i43 = 0;
                        while (reader3.hasNext()) {
                            int codePoint = reader3.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.toValue(codePoint);
                            is3[i43] = codec.fromValue(decoded - (s20 + s20 + i43));
                            i43++;
                        }
                        String s21 = new String(is3, 0, i43);
                        // ClientInfo receives, in order, the store text, manufacturer with model,
                        // cached version with release, package version with number, and the last
                        // decoded string.
                        return new ClientInfo(s1, s4, s19, s18, s21);
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Catching Throwable also covers errors and the causes unwrapped from the reflective
            // calls.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable leaves as itself; the
        // RuntimeException return type only lets callers write throw, and that outer throw is
        // never reached.
        throw (T) thrown;
    }
}
