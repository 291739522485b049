/*
 * An RxJava mapping function that turns a list of MergedResult into an Observable. An empty list
 * completes without emitting; any other list emits one MergedResult wrapping the whole list.
 */
package app.ui;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class TanListMapper implements Function<List<MergedResult>, ObservableSource<MergedResult>> {
    public final BufferedFlatMapTransformer source;

    public TanListMapper(BufferedFlatMapTransformer accountListProvider) {
        this.source = accountListProvider;
    }

    @Override
    public ObservableSource<MergedResult> apply(List<MergedResult> mergedResults) {
        return mergedResults.isEmpty() ? Observable.empty() : Observable.just(new MergedResult(mergedResults));
    }
}
