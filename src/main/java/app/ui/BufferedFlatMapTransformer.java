/*
 * Combines the incoming stream with the permission helper and the given names, groups the results
 * into lists of names.length items, and flat-maps each list through a mapper that receives this
 * transformer.
 */
package app.ui;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class BufferedFlatMapTransformer implements ObservableTransformer {

    public final RxPermissionHelper source;

    public final String[] names;

    @Override
    public ObservableSource apply(Observable observable) {
        // buffer emits a list once as many items have arrived as there are names, and RxJava
        // rejects a zero count.
        var permissionList = RxPermissionHelper.combineResults(source, observable, names).buffer(names.length);
        return permissionList.flatMap(new TanListMapper(this));
    }

    public BufferedFlatMapTransformer(RxPermissionHelper source, String[] strArr) {
        this.source = source;
        this.names = strArr;
    }

}
