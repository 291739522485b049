/*
 * Callable that counts a retry on the PhotoTanViewModel2 it holds and returns navigation
 * directions. Calling it increments the model's retryCounter and returns a RetryDirections built
 * with false.
 */
package app.ui;

import androidx.navigation.NavDirections;

import java.util.concurrent.Callable;

public final class NavigationCallable implements Callable {

    public final PhotoTanViewModel2 source;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return handle(233323, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public NavigationCallable(PhotoTanViewModel2 photoTanViewModel2) {
        this.source = photoTanViewModel2;
    }

    private Object handle(int i, Object... objArr) {
        // Work happens only when the fixed code, taken modulo a divisor derived from
        // SecureRandomSource, gives 867; otherwise call returns null.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867:
                PhotoTanViewModel2 photoTanViewModel2 = source;
                int intValue = ((Number) photoTanViewModel2.retryCounter.get()).intValue();
                int i1 = 1;
                // adds one without the + operator
                while (i1 != 0) {
                    // Example: starting from 5, the first pass gives 4 with carry 2, and the
                    // second gives 6 with carry 0, so the loop ends at 6.
                    int i2 = intValue ^ i1;
                    i1 = (intValue & i1) << 1;
                    intValue = i2;
                }
                photoTanViewModel2.retryCounter.set(Integer.valueOf(intValue));
                PhotoTanNavigator placeholderSet = Placeholders.PLACEHOLDER;
                // A fresh RetryDirections is returned on every matching call, after the counter
                // has already been stored.
                return (NavDirections) new RetryDirections(false);
            default:
                return null;
        }
    }
}
