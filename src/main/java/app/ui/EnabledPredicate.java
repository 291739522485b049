/*
 * An RxJava Predicate that casts each emitted value to MergedResult and lets it through only when
 * that result's anyMatch flag is true.
 */
package app.ui;

import io.reactivex.functions.Predicate;

public class EnabledPredicate implements Predicate {
   public final MergedResult source;

   public boolean test(Object value) throws Exception {
      return ((MergedResult)value).anyMatch;
   }

   public EnabledPredicate(MergedResult source) {
      this.source = source;
   }
}
