package app.ui;

import java.util.concurrent.Executor;

public final class RunnableExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        runTask(308751, command);
    }

    private Object runTask(int selector, Object... taskData) {
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 1577:
                ((Runnable) taskData[0]).run();
                break;
        }
        return null;
    }

    public Object dispatch(int selector, Object... data) {
        return runTask(selector, data);
    }
}
