/*
 * Completable source that, on each subscription, passes its stored name and that subscriber's
 * emitter to RegexCompletableFactory.validate.
 */
package app.ui;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class ResourceCompletable implements CompletableOnSubscribe {
    public final String $name;

    public ResourceCompletable(String str) {
        this.$name = str;
    }

    @Override // io.reactivex.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter completableEmitter) {
        RegexCompletableFactory.validate(this.$name, completableEmitter);
    }
}
