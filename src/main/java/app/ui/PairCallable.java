/*
 * Callable that gives back a Kotlin Pair captured at construction; call and dispatch both go
 * through one switch keyed on the id modulo a seed-derived value.
 */
package app.ui;

import java.util.concurrent.Callable;

import kotlin.Pair;

public final class PairCallable implements Callable {
    public final Pair pair;

    @Override
    public final Object call() {
        return dispatchCall(249927);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    public PairCallable(Pair pair) {
        super();

        this.pair = pair;
    }

    private Object dispatchCall(int id, Object... args) {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867:
                return this.pair;
            // An id that misses the pair case yields null, not the pair.
            default:
                return null;
        }
    }
}
