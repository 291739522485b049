/*
 * Turns each batch of merged results into one boolean emission for a reactive chain: true only
 * when every entry has allMatch set.
 */
package app.ui;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

public class AllSetChecker implements Function<List<MergedResult>, ObservableSource<Boolean>> {
    public final BufferedObservableTransformer transformer;

    public AllSetChecker(BufferedObservableTransformer bufferedObservableTransformer) {
        this.transformer = bufferedObservableTransformer;
    }

    @Override // io.reactivex.functions.Function
    public ObservableSource<Boolean> apply(List<MergedResult> list) {
        // An empty batch emits no value at all, rather than true, so downstream sees nothing for
        // it.
        if (list.isEmpty()) {
            return Observable.empty();
        }
        Iterator<MergedResult> it = list.iterator();
        while (it.hasNext()) {
            // Stops at the first failing entry, so [true, false, true] emits false after checking
            // two entries.
            if (!it.next().allMatch) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }
}
