/*
 * IsEnabledPredicate is an RxJava Predicate that passes a MergedResult only when its allMatch
 * field is true.
 */
package app.ui;

import io.reactivex.functions.Predicate;

public class IsEnabledPredicate implements Predicate {
    public final MergedResult source;

    public IsEnabledPredicate(MergedResult mergedResult2) {
        this.source = mergedResult2;
    }

    @Override
    public boolean test(Object obj) throws Exception {
        // The argument is cast to MergedResult, so any other type throws ClassCastException.
        return ((MergedResult) obj).allMatch;
    }
}
