/*
 * Completable source that, on each subscription, hands the stored string and the emitter to
 * PagePatternValidator.checkPattern, leaving completion or error signalling to that call.
 */
package app.ui;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class ValueCompletable implements CompletableOnSubscribe {

    public final String value;

    public ValueCompletable(String value) {
        this.value = value;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        PagePatternValidator.checkPattern(value, emitter);
    }
}
