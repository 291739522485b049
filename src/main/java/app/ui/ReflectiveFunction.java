/*
 * Wraps a Kotlin function as an RxJava Function whose apply delegates to
 * CallbackUtil.invokeCallback. It also has two static helpers. Each one builds a class name and a
 * method name at run time, finds that no-argument method by reflection and calls it statically.
 * The helpers differ only in how the method name is produced: the first lowers each code point by
 * a position-dependent offset, and the second raises it. Both unwrap InvocationTargetException, so
 * the caller gets the invoked method's own exception.
 */
package app.ui;

import io.reactivex.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({
        "PMD.ImmutableField",
        "PMD.SingularField",
})
public final class ReflectiveFunction<T, R> implements Function<T, R> {

    public final Function1<? super T, ? extends R> transform;

    public ReflectiveFunction(final Function1<? super T, ? extends R> transform) {
        this.transform = transform;
    }

    @Override
    public final R apply(final T t) {
        return CallbackUtil.invokeCallback(transform, t);
    }

    public static void invokeDecodedStatic() throws Throwable {
        final int classKey1 = MaskSource.nextInt() ^ 0x4116_7442;
        final int classKey2 = OffsetSource.nextInt() ^ 0x0F2D_298F;
        final String cl = ClassNameDecoder.decode(
                "",
                (short) (SeedMixer.getCachedInt() ^ classKey1),
                (short) (SeedMixer.getCachedInt() ^ classKey2));
        // Class.forName throws ClassNotFoundException if the built name matches no class, and
        // getDeclaredMethod below throws NoSuchMethodException if no parameterless method has that
        // name. Both propagate through the throws clause.
        final Class<?> instranceType = Class.forName(cl);
        final Class<?>[] paramsTypes = {};
        final Object[] params = {};
        final int methodSeed = RandomSource.nextInt();
        final int methodSeed2 = OffsetSource.nextInt();
        short i3 = (short) (RandomSource2.nextInt() ^ (methodSeed ^ 0x0508_43F3));
        short i5 = (short) (RandomSource2.nextInt() ^ (methodSeed2 ^ 0xF0D2_E99F));
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code point is turned into its codec's numeric code, lowered by i3 plus its
            // index and then by i5, and turned back. For example, with i3 = 2 and i5 = 1, the
            // character at index 2 drops by 5.
            decoded[index] = codec.fromCode(codec.toCode(codePoint) - (i3 + index) - i5);
            index++;
        }
        final String m = new String(decoded, 0, index);

        Method declaredMethod = instranceType.getDeclaredMethod(m, paramsTypes);
        try {
            // setAccessible allows private or package-private methods to be invoked. The receiver
            // passed is null, so the target must be static, or invoke throws NullPointerException.
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, params);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause removes the reflection wrapper, so callers see exactly what the
            // target method threw.
            throw e.getCause();
        }
    }

    public static void invokeShiftedDecodedStatic() throws Throwable {
        final int classKey1 = PseudoRandom.nextInt1() ^ 0x2596_302B;
        final int classKey2 = 0xFFFF_FF16;
        final String cl = TypeNameDecoder.decode(
                "",
                (short) (classKey1 ^ RandomSource.nextInt()),
                (short) (RandomSource.nextInt() ^ classKey2));
        final Class<?> instranceType = Class.forName(cl);
        final Class<?>[] paramsTypes = {};
        final Object[] params = {};
        final int methodSeed = RandomSource.nextInt() ^ 0x0508_12C6;
        short shift = (short) (RandomSource2.nextInt() ^ methodSeed);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            // Here the offset is added: the new code is the old code plus twice shift plus the
            // index. For example, with shift 3, the character at index 1 rises by 7.
            decoded[index] = codec.fromCode(shift + shift + index + code);
            index++;
        }
        final String m = new String(decoded, 0, index);

        Method declaredMethod = instranceType.getDeclaredMethod(m, paramsTypes);
        try {
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, params);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

}
