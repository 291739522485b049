/*
 * Runnable that, when run, sends action code 612271 through handle; handle takes the action modulo
 * a value mixed from SecureRandomSource and sets the held Compose MutableState to true only when
 * the remainder is 6225. invoke routes any other action code through the same switch, and the
 * extra arguments are ignored.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class StateUpdateTask implements Runnable {

    public final MutableState state;

    @Override
    public final void run() {
        handle(612271);
    }

    public Object invoke(int action, Object... args) {
        return handle(action, args);
    }

    public StateUpdateTask(MutableState mutableState) {
        this.state = mutableState;
    }

    private Object handle(int action, Object... args) {
        // The divisor is recomputed on every call, and Java's % keeps the sign of the action, so a
        // negative action can never give remainder 6225.
        switch (action % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                this.state.setValue(true);
                return null;
            default:
                return null;
        }
    }
}
