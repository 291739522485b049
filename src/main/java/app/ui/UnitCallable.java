/*
 * Callable whose call passes a fixed number to a private switch. The branch for 867, reached
 * depending on a divisor from SecureRandomSource.getSeedInt(), returns Unit.INSTANCE, and any
 * other remainder returns null.
 */
package app.ui;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UnitCallable
  implements Callable {
    @Override
    public final Object call() {
        return this.dispatchCall(640121, new Object[0]);
    }

    public Object dispatch(int invariantNumber, Object ... args) {
        return this.dispatchCall(invariantNumber, args);
    }

    private Object dispatchCall(int invariantNumber, Object ... args) {
        switch (invariantNumber % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867: {
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
