/*
 * Adapts an Observable by handing it, the stored helper and the string array to
 * RxPermissionHelper.combineResults, and returns that result.
 */
package app.ui;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class TriggerTransformer implements ObservableTransformer {
 public final RxPermissionHelper source;
 public final String[] triggerTables;

    public TriggerTransformer(RxPermissionHelper source, String[] triggerTables) {
        this.source = source;
        this.triggerTables = triggerTables;
    }

    @Override
    public ObservableSource apply(final Observable observable) {
        return RxPermissionHelper.combineResults(source,observable, triggerTables);
    }
}
