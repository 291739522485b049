package app.ui;

import io.reactivex.functions.Action;

public final class CompletionAction2 implements Action {
    @Override
    public final void run() {
        handleRun(512647);
    }

    public Object dispatch(int i, Object... args) {
        return handleRun(i, args);
    }

    private Object handleRun(int i, Object... args) {
        switch (i % (SeedProvider.getSeedInt() ^ 0xDA69CA01)) {
            case 6225:
                LoginViewModel11.resetState4();
                return null;
            default:
                return null;
        }
    }
}
