/*
 * Adapts a Kotlin function into an RxJava Consumer, and adds two static helpers that search a file
 * or a buffer for a trailing record laid out like a ZIP end-of-central-directory record. accept
 * does not call the function directly. It passes the value to a dispatch step whose selector is
 * the id modulo a seed-derived divisor. Which branch runs therefore depends on that seed at call
 * time.
 */
package app.ui;

import android.util.Pair;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer implements Consumer
{
    public final Function1 callback;

    @Override
    public final void accept(Object value) {
        // The callback runs only when this fixed id maps to selector 447; for any other selector
        // the value is dropped.
        dispatchImpl(0x32c7d, value);
    }

    public CallbackConsumer(Function1 callback) {
        this.callback = callback;
    }

    /**
     * Returns null for a file below a seed-derived minimum length. Otherwise it tries
     * findEocdOffset2 with 0 and then with a second fixed argument, and returns the first non-null
     * pair.
     */
    public static Pair findCentralDirectory(RandomAccessFile file) throws IOException {
        if (file.length() < (SeedGenerator2.getSeed()
                ^ ((0x4700bb3326fdde5cL | 0x3c7bddca05b39270L) & (~5116295005064781404L | ~4358320924159873648L)))) {
            return null;
        }
        Pair pair = CallbackConsumer6.findEocdOffset2(file, 0);
        if (pair != null) return pair;
        return CallbackConsumer6.findEocdOffset2(file, 0x1096fd88 ^ 0x10960277);
    }

    private Object dispatchImpl(int dispatchId, Object... params) {
        int selector = dispatchId % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (selector) {
            case 447:
                // params[0] is read without a check, so calling dispatch with no params when the
                // selector is 447 throws ArrayIndexOutOfBoundsException.
                Object it = (Object) params[0];
                this.callback.invoke(it);
                return null;
        }
        return null;
    }

    public Object dispatch(int dispatchId, Object... params) {
        return dispatchImpl(dispatchId, params);
    }

    public static int findEocdOffset(ByteBuffer buffer) {
        StatusChecksKtKt.requireLittleEndian(buffer);
        int size = buffer.capacity();
        int notFound = SeedState.getStateKey() ^ 0xf0d2913b;
        if (size < ((0x1c8e171 | 0x1c8e167) & (~29942129 | ~29942119))) {
            return notFound;
        }
        int seed = SeedMixer.getCachedInt();
        int maxKey = (0x72f53865 | 0xa42d23a) & (~1928673381 | ~172151354);
        // k is a seed-derived scan count capped at size - 22, so pos never drops below 0. A
        // negative k skips the loop and returns notFound.
        int k = Math.min(size - 22, ~maxKey & seed | ~seed & maxKey);
        int start = size - 22;
        // walk backwards; a record matches when its trailing length field equals its distance from the end
        for (int i = 0; i <= k; i++) {
            // The fixed part is 22 bytes long and its last short sits at offset 20. With a
            // capacity of 100, start is 78, and step i = 5 reads the int at 73 and needs the short
            // at 93 to equal 5.
            int pos = start - i;
            int value = buffer.getInt(pos);
            int signatureSeed = SecureRandomSource.getSeedInt();
            if (value == (~-596860609 & signatureSeed | ~signatureSeed & 0xdc6ca13f)
                    && CurveParams3.decodeShortAt(buffer, 20 + pos) == i) {
                return pos;
            }
        }
        return notFound;
    }
}
