/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, and adds a static test on a ZipEntry. accept
 * and dispatch both funnel into handle, which runs the stored function on the first argument only
 * when its integer selector passes a check against a value mixed from SecureRandomSource's seed.
 * isMatchingEntry decodes a class name and a method name, calls that no-argument method on the
 * entry by reflection, and matches the returned string against three decoded patterns.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.ZipEntry;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer4 implements Consumer {
    public final Function1 action;

    @Override
    public final void accept(Object obj) {
        // Java's varargs puts obj alone into the array handle reads at index 0; if obj is itself
        // an Object[], it is passed as the array, and its first element is used instead.
        handle(531775, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        // When the selector passes the check, at least one argument is needed, since handle reads
        // objArr[0] unconditionally.
        return handle(i, objArr);
    }

    public ActionConsumer4(Function1 function1) {
        this.action = function1;
    }

    private Object handle(int i, Object... objArr) {
        // The divisor is a constant XOR the runtime seed; Java's % keeps the sign of i, so only a
        // non-negative selector can give this remainder.
        if (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt()) != 447) {
            return null;
        }
        Object obj = objArr[0];
        this.action.invoke(obj);
        return null;
    }

    public static boolean isMatchingEntry(ZipEntry zipEntry) {
        try {
            int i = (0x528c9330 | 0x247e4db0) & (~1384944432 | ~612257200);
            int i1 = ~-1995622229 & i | ~i & 0x890d38ab;
            int nextIntSeeded = RandomSource2.nextIntSeeded();
            int i2 = (0x1cf5391a | 0xa21c9eb1) & (~485832986 | ~-1575182671);
            int seedInt = SeedGenerator.getSeedInt();
            // The expression ~a & b | ~b & a is a XOR b; s and s1 keep only the low 16 bits and
            // together offset every decoded character.
            short s = (short) (~i1 & seedInt | ~seedInt & i1);
            short s1 = (short) (SeedGenerator.getSeedInt() ^ (~i2 & nextIntSeeded | ~nextIntSeeded & i2));
            // Decode the class name
            int[] iArr = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int i3 = 0;
            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                Codec forIndex = Codec.forIndex(nextChar);
                int width = forIndex.width(nextChar);
                // Each output code point comes from the codec chosen for the input char, shifted
                // by both keys, the index and that char's width.
                iArr[i3] = forIndex.offset(s + i3 + width + s1);
                i3++;
            }
            // i3 counts the chars consumed, so the String is built from exactly the decoded code
            // points.
            Class<?> cls = Class.forName(new String(iArr, 0, i3));
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            short s2 = (short) (SecureSource3Holder.nextInt2() ^ ((~1450388081 & 0x2bf474a8 | ~737440936 & 0x56732a71) ^ 0x8278f4a2));
            // Decode the name of the method read from the entry
            int[] iArr2 = new int["".length()];
            CharCursor charCursor2 = new CharCursor("");
            int i4 = 0;
            while (charCursor2.hasNext()) {
                int nextChar = charCursor2.nextChar();
                Codec forIndex = Codec.forIndex(nextChar);
                int width = forIndex.width(nextChar);
                int shift = s2 + s2 + i4;
                iArr2[i4] = forIndex.offset((shift & width) + (shift | width));
                i4++;
            }
            // An empty parameter array makes getMethod look up a public no-argument method.
            Method method = cls.getMethod(new String(iArr2, 0, i4), clsArr);
            Object invoke;
            try {
                method.setAccessible(true);
                invoke = method.invoke(zipEntry, objArr);
            } catch (InvocationTargetException e) {
                // Unwrapping lets the invoked method's own exception reach the outer catch rather
                // than the reflection wrapper.
                throw e.getCause();
            }
            String value = (String) invoke;
            int i5 = 0x24652ff2 ^ 0x1bd38c81;
            int i6 = (i5 | 0xc049421c) & (~i5 | ~-1068940772);
            int seedInt2 = SecureRandomSource.getSeedInt();
            // true is reached only when the value lacks the first pattern, starts with the second
            // and ends with the third; each other path falls through to false.
            if (!value.contains(SingleMapper4.decode("", (short) ((seedInt2 | i6) & (~seedInt2 | ~i6))))) {
                int i7 = ~2025132081 & 0x7cce6a2c | ~2093902380 & 0x78b51031;
                int i8 = (i7 | 0x47b09b4) & (~i7 | ~75172276);
                int nextIntSeeded2 = RandomSource2.nextIntSeeded();
                if (value.startsWith(SingleKeyDecoder.decode("", (short) ((nextIntSeeded2 | i8) & (~nextIntSeeded2 | ~i8))))) {
                    int i9 = 0x18f7084c ^ 0xe708fd58;
                    int seedInt3 = SecureRandomSource.getSeedInt();
                    if (value.endsWith(BitmapDecoder2.decode("", (short) (~i9 & seedInt3 | ~seedInt3 & i9),
                            (short) (SecureRandomSource.getSeedInt() ^ (0x1a7aba51 ^ 0xe58517f3))))) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable undeclared) {
            // Any Throwable, including the ClassCastException from a non-string result, leaves
            // unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
