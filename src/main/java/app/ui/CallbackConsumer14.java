/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept passes each value to handle, and handle
 * forwards it to the callback only when its selector lands on the matching case. The static run
 * method derives a class name and a second string from runtime seed values and passes both to
 * SingleSourceMapper3.invokeStaticMethod.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer14 implements Consumer {

    public final Function1 callback;

    public CallbackConsumer14 (final Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(final Object value) {
        // The result of handle is discarded, so accept has effects only through the callback.
        handle(714419, value);
    }

    public static void run() {
        final int seed = SecureRandomSource.getSeedInt();
        final int maskA = 0x79caca1c ^ 0xa3a34348;
        final int keyB = SeedMixer.getCachedInt() ^ (0x35bbc088 ^ 0x4d0cda1b);
        final short first = (short) (SeedMixer.getCachedInt() ^ (~maskA & seed | ~seed & maskA));
        final int mixed = SeedMixer.getCachedInt();
        final String className = NameDecoder.decode("", first, (short) ((mixed | keyB) & (~mixed | ~keyB)));
        final int maskC = 0x47665c8f ^ 0x361d3285;
        final int keyC = (maskC | 0x8e84f1a4) & (~maskC | ~-1903890012);
        final int state = SeedState.getStateKey();
        final int keyD = (state | 0xf0d2e9b0) & (~state | ~-254613072);
        final int seedC = SeedGenerator.getSeedInt();
        final short shift = (short) (~keyC & seedC | ~seedC & keyC);
        final int seedD = SeedGenerator.getSeedInt();
        final short base = (short) (~keyD & seedD | ~seedD & keyD);
        final int[] chars = new int["".length()];
        final CharCursor it = new CharCursor("");
        int k = 0;
        while (it.hasNext()) {
            final int c = it.nextChar();
            final Codec codec = Codec.forIndex(c);
            // (shift & k) + (shift | k) equals shift + k, so each entry is offset(width(c) - shift
            // - k + base); for example, width 100, shift 3, base 5 and k 2 give offset(100).
            chars[k] = codec.offset(codec.width(c) - ((shift & k) + (shift | k)) + base);
            // By the same identity this is k + 1, so k ends as the count of filled entries used by
            // the String constructor.
            k = (k & 1) + (k | 1);
        }
        SingleSourceMapper3.invokeStaticMethod(className, new String(chars, 0, k));
    }

    private Object handle(final int n, final Object... args) {
        // The case reached depends on n modulo a value read at runtime, so a fixed n does not pick
        // a fixed case.
        switch (n % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447: {
                final Object ret = args[0];
                callback.invoke(ret);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args)
    {
      return this.handle(n, args);
    }
}
