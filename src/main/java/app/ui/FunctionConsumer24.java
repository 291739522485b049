/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept sends each item to dispatch, which
 * invokes the function and discards its result. A static helper scans a RandomAccessFile one byte
 * at a time for any of several byte patterns.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.RandomAccessFile;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer24 implements Consumer<Object> {
    public final Function1 function;

    public FunctionConsumer24(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        dispatch(257809, o);
    }

    public Object dispatchCall(int i, Object... os) {
        return dispatch(i, os);
    }

    private Object dispatch(int i, Object... os) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                {
                    Object value = os[0];
                    function.invoke(value);
                    return null;
                }
            default:
                return null;
        }
    }

    // Matches several patterns at once, falling back through each pattern's table on a mismatch.
    // Returns the index of the first pattern found, or -1 at the end of the file or the limit.
    public static int findPatternInFile(RandomAccessFile file, ByteKey[] keys, int[][] fallbacks, long limit) throws IOException {
        int endOfFile = 0x4a7ca844 ^ 0xb58357bb;
        // progress[k] counts how many leading bytes of pattern k match the latest input. It
        // indexes into the pattern, so each pattern must be non-empty.
        int[] progress = new int[keys.length];
        long position = 0;
        while (position < limit) {
            int read = file.read();
            if (read == endOfFile) {
                return endOfFile;
            }
            for (int keyIndex = 0; keyIndex < keys.length; keyIndex++) {
                if (read == keys[keyIndex].bytes[progress[keyIndex]]) {
                    progress[keyIndex] = progress[keyIndex] + 1;
                    if (progress[keyIndex] == keys[keyIndex].bytes.length) {
                        return keyIndex;
                    }
                } else if (progress[keyIndex] != 0) {
                    // On a mismatch, progress drops to the fallback for the matched prefix, and
                    // keyIndex-- retries the same byte against the same pattern until progress
                    // reaches 0. For example, with progress 3 and fallbacks[k][2] = 1, the byte is
                    // next compared with byte 1 of pattern k.
                    progress[keyIndex] = fallbacks[keyIndex][progress[keyIndex] - 1];
                    keyIndex--;
                }
            }
            position++;
        }
        return endOfFile;
    }
}
