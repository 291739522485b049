/*
 * Executor that runs a submitted Runnable synchronously on the calling thread, with no queue or
 * thread of its own.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        handle(350261, runnable);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    /**
     * Only a remainder of 1577, against the runtime-derived divisor, runs the task; other
     * remainders return null without running it.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 1577:
                ((Runnable) objArr[0]).run();
                return null;
            default:
                return null;
        }
    }
}
