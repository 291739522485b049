/*
 * RxJava Consumer that forwards each item to a Kotlin function through an id dispatcher. It also
 * has a static pruneSet helper. pruneSet collects the integers whose XOR with a key falls into two
 * ranges, then removes them if the match count equals one of two seed-derived numbers.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer29 implements Consumer {
    public final Function1 callback;

    @Override
    public final void accept(Object it) {
        // Id 390641 must reduce to 447 for callback to run.
        dispatchInternal(390641, it);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public FunctionConsumer29(Function1 callback) {
        this.callback = callback;
    }

    // Routes calls by id; the divisor is derived from the seed source
    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                {
                    Object value = (Object) args[0];
                    callback.invoke(value);
                    return null;
                }
            default:
                return null;
        }
    }

    // Removes the entries whose value mixed with the key falls into the checked ranges,
    // but only when the number of matches is one of the expected counts
    public static void pruneSet(Set set, int key) {
        Set matches = new HashSet<>();
        // Elements are unboxed, so a null element throws NullPointerException and a non-Integer
        // element throws ClassCastException.
        for (Integer element : (Set<Integer>) set) {
            int value = element;
            // mixed is value XOR key; for example, value 5 with key 3 gives 6.
            int mixed = ~key & value | ~value & key;
            // The first range has fixed inclusive bounds. Repeated hits collapse because matches
            // is a set.
            for (int candidate = 0x33774e2b ^ 0x3377332b; candidate <= ((0xc28aab1 | 0xc28d7ba) & (~203991729 | ~204003258)); candidate++) {
                if (mixed == candidate) {
                    matches.add(element);
                }
            }
            int candidate = 0x4a1c7ea7 ^ 0x4a1cbdfd;
            while (true) {
                // The upper bound of the second range is recomputed on every pass from
                // SeedGenerator2.getIntSeed, XORed with a fixed mask.
                int limitSeed = SeedGenerator2.getIntSeed();
                int limitMask = ~1679211896 & 0x475832ce | ~1196962510 & 0x6416bd78;
                if (candidate > (~limitMask & limitSeed | ~limitSeed & limitMask)) {
                    break;
                }
                if (mixed == candidate) {
                    matches.add(element);
                }
                // (c & 1) + (c | 1) equals c + 1; for example, c 4 gives 0 + 5 = 5.
                candidate = (candidate & 1) + (candidate | 1);
            }
        }
        int size = matches.size();
        int sizeSeed = PseudoRandom.nextInt();
        int sizeMask = 0x3c6ae027 ^ 0x7e911adf;
        // Removal happens if the count equals the first derived number, or else the second;
        // otherwise the method returns and leaves the set unchanged.
        if (size != (~sizeMask & sizeSeed | ~sizeSeed & sizeMask)) {
            int otherSize = matches.size();
            int otherSeed = SecureRandomSource3.nextInt2();
            int otherMask = 0x673f12a7 ^ 0xe845c8fd;
            if (otherSize != (~otherMask & otherSeed | ~otherSeed & otherMask)) {
                return;
            }
        }
        // The caller's set must be mutable, since the matches are removed in place.
        set.removeAll(matches);
    }
}
