/*
 * RxJava Action that clears the held MutableLiveData by posting null when its code reaches case
 * 6225; any other case does nothing.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Action;

public final class ClearLiveDataAction2 implements Action {
    public final MutableLiveData liveData;

    @Override // io.reactivex.functions.Action
    public final void run() {
        dispatchRun(612271);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchRun(i, objArr);
    }

    public ClearLiveDataAction2(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    private Object dispatchRun(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                // postValue may be called from any thread; the null reaches observers later on the
                // main thread, and a second post before then replaces the first.
                this.liveData.postValue(null);
                return null;
            default:
                return null;
        }
    }
}
