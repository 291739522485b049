/*
 * RxJava Action that, when run, reads the view model's current input, trims it and posts the
 * result to trimmedInput. It then signals completion through the completed LiveData.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Action;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class TrimAndPostAction implements Action {
    public final LoginViewModel8 viewModel;

    public TrimAndPostAction(LoginViewModel8 loginViewModel8) {
        this.viewModel = loginViewModel8;
    }

    @Override
    public final void run() {
        runTrim(122453);
    }

    public Object dispatch(int i, Object... objArr) {
        return runTrim(i, objArr);
    }

    // The selector is reduced modulo a runtime key to pick the case.
    private Object runTrim(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225: {
                LoginViewModel8 model = viewModel;
                MutableLiveData<String> data = model.trimmedInput;
                String value = (String) model.getInput().getValue();
                // A null input is treated as the empty string, so trimmedInput never receives
                // null. postValue allows this to run off the main thread.
                data.postValue(StringsKt.trim((CharSequence) (value == null ? "" : value)).toString());
                // Posted second, only after the trimmed text has been queued.
                model.completed.postValue(Unit.INSTANCE);
                return null;
            }
            default:
                return null;
        }
    }
}
