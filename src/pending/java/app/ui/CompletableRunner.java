/*
 * An RxJava Action that clears the repository entry for the stored key. run passes a fixed id to
 * handle, which reduces it modulo a runtime value; case 6225 subscribes to
 * flow.repository.clear(key). Completion goes to a new CompleteAction and errors go through
 * ThrowableConsumer to ErrorHandler.INSTANCE. Any other residue does nothing.
 */
package app.ui;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletableRunner implements Action {
    public final PhotoTanLoginFlow ctx;

    public final String key;

    @Override public final void run() {
        handle(545855);
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    public CompletableRunner(PhotoTanLoginFlow photoTanLoginFlow, String str) {
        this.ctx = photoTanLoginFlow;
        this.key = str;
    }

    // Routes an operation id to its implementation
    private Object handle(int i, Object... os) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225: {
                PhotoTanLoginFlow flow = this.ctx;
                String key = this.key;
                Completable completable = flow.repository.clear(key);
                CompleteAction onComplete = new CompleteAction();
                Function1<Throwable, Unit> function = (Function1) ErrorHandler.INSTANCE;
                // The returned Disposable is dropped, so this subscription cannot be cancelled
                // from here.
                completable.subscribe(onComplete, new ThrowableConsumer(function));
                return null;
            }
            default:
                return null;
        }
    }
}
