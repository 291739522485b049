package app.ui;

import io.reactivex.functions.Action;

public final class PostTrueAction2 implements Action {
    public final TanViewModel7 viewModel;

    public PostTrueAction2(TanViewModel7 tanViewModel7) {
        this.viewModel = tanViewModel7;
    }

    @Override
    public final void run() {
        runImpl(811519);
    }

    private Object runImpl(int selector, Object... runData) {
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                // postValue hands the value to LiveData's main-thread dispatch, so run may be
                // called from any thread.
                this.viewModel.successSignal.postValue(Boolean.valueOf(true));
                break;
        }
        return null;
    }

    public Object dispatch(int selector, Object... data) {
        return runImpl(selector, data);
    }
}
