/*
 * Serves as an RxJava Action whose run sends a fixed opcode to handle. handle computes its switch
 * key from SecureRandomSource.getSeedInt() and returns null in every case, including 6225.
 * dispatch reaches the same handler.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class PendingAction implements Action {
    @Override
    public final void run() {
        handle(471137);
    }

    public Object dispatch(int opcode, final Object... payload) {
        return handle(opcode, payload);
    }

    private Object handle(int opcode, final Object... payload) {
        switch (opcode % (0xda69ca01 ^
                SecureRandomSource.getSeedInt())) {
            case 6225:
                return null;
            default:
                return null;
        }
    }
}
