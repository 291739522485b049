package app.ui;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Buffers the results for all requested permissions into one group and passes it to the checker.
 */
public class BufferedObservableTransformer<T> implements ObservableTransformer<T, Boolean> {

    public final RxPermissionHelper source;
    public final String[] permissions;

    public BufferedObservableTransformer(RxPermissionHelper source, String[] permissions) {
        this.source = source;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Boolean> apply(Observable<T> o) {
        // Groups one result per requested permission. An empty permissions array makes buffer
        // throw IllegalArgumentException.
        return RxPermissionHelper.combineResults(source, o, permissions)
                .buffer(permissions.length)
                .flatMap(new AllSetChecker(this));
    }
}
