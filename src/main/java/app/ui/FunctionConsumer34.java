/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes its value through a seed-keyed
 * switch, whose case 447 calls the function and drops its result. Two static helpers also rebuild
 * strings from keyed text.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer34 implements Consumer
{
    public final Function1 function;

    @Override
    public final void accept(Object value)
    {
        dispatch(365735, value);
    }

    public Object call(int id, Object... args)
    {
        return dispatch(id, args);
    }

    public FunctionConsumer34(Function1 function)
    {
        this.function = function;
    }

    private Object dispatch(int id, Object... args)
    {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt()))
        {
            case 447:
            {
                Object value = args[0];
                function.invoke(value);
                return null;
            }
            default:
                // Any other remainder does nothing, so the function is not called and the value is
                // dropped.
                return null;
        }
    }

    public static String decodeName()
    {
        short key = (short) (SeedState.getStateKey() ^ (0x7d2a96e6 | 0x7d2ae641) & (~2099943142 | ~2099963457));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore())
        {
            int current = cursor.nextChar();
            Codec codec = Codec.forIndex(current);
            int value = codec.width(current);
            int doubled = key + key;
            // doubled + key is three times key; for example, key 2 at index 1 subtracts 7 from the
            // codec value.
            chars[index] = codec.offset(value - (doubled + key + index));
            index++;
        }
        return new String(chars, 0, index);
    }

    public static String decodeKey()
    {
        int startKey = SeedMixer.getCachedInt() ^ (~-878094955 & 0x3b7be84e | ~997976142 & 0xcba95595);
        int random = PseudoRandom.nextInt();
        int shiftKey = (random | 0xbd040442) & (~random | ~-1123810238);
        int startSeed = SecureRandomSource3.nextInt2();
        int shiftSeed = SecureRandomSource3.nextInt2();
        // Each short is a fresh SecureRandomSource3 value XORed with startKey or shiftKey, cut to
        // its low 16 bits.
        return MessagingRunnable.decodeValue("", (short) (~startKey & startSeed | ~startSeed & startKey),
                (short) (~shiftKey & shiftSeed | ~shiftSeed & shiftKey));
    }
}
