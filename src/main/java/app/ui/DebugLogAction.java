/*
 * Runs as an RxJava Action whose run sends a fixed opcode to handle. handle picks a case from the
 * opcode modulo a constant XOR SecureRandomSource.getSeedInt(), so the case reached is settled at
 * run time. Case 6225 writes one decoded debug message through Timber, and every other case does
 * nothing. All paths return null.
 */
package app.ui;

import io.reactivex.functions.Action;

import timber.log.Timber;

public final class DebugLogAction implements Action {
    @Override
    public final void run() {
        handle(620573);
    }

    /**
     * Sends any opcode and payload through the same switch as run; the result is null on every
     * path.
     */
    public Object dispatch(int opcode, final Object... payload) {
        return handle(opcode, payload);
    }

    private Object handle(int opcode, final Object... payload) {
        switch (opcode % (0xda69ca01 ^
                SecureRandomSource.getSeedInt())) {
            case 6225: {
                int mask = (0x7ae9ea47 | 0xb338) &
                        (~2062150215 | ~45880);
                // The message is passed with an empty argument array, so the decoded text is
                // logged as it stands.
                Timber.Forest.d(ResultMapper6.
                        decodeLiteral("", (short) (SeedGenerator.getSeedInt() ^
                                (mask | 0x8516e4c1) &
                                        (~mask | ~-2062097215)), (short) (SeedGenerator.getSeedInt() ^
                                ((0x41ca27d | 0xfbe37911) &
                                        (~68985469 | ~-68978415)))),
                        new Object[]{});
                return null;
            }
            default:
                return null;
        }
    }
}
