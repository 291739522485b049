/*
 * RxJava Action that writes one Timber debug message when its code reaches case 6225, using text
 * produced at run time by MixedCipher.decodeWithKey.
 */
package app.ui;

import io.reactivex.functions.Action;

import timber.log.Timber;

public final class DebugLogAction2 implements Action {
    public static int counter = 0;
    public static double threshold = 0.0;

    @Override // io.reactivex.functions.Action
    public final void run() {
        dispatchRun(14527);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchRun(i, objArr);
    }

    private Object dispatchRun(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                Timber.Forest forest = Timber.Forest;
                Object[] objArr2 = new Object[0];
                int i2 = 0x4d50c299 ^ 0x5bba1448 ^ 0x16eab8e8;
                int stateKey = SeedState.getStateKey();
                // The key is the bitwise XOR of the fixed constant and SeedState.getStateKey(),
                // narrowed to a short so only its low 16 bits matter; the empty Object array means
                // no format arguments.
                forest.d(MixedCipher.decodeWithKey("", (short) (~i2 & stateKey | ~stateKey & i2)), objArr2);
                return null;
            default:
                return null;
        }
    }
}
