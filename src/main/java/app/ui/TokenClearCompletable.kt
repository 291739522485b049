/*
 * Discards the held token from the owner's settings synchronously on each subscription, then
 * signals completion.
 */
package app.ui

import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.disposables.Disposables

class TokenClearCompletable(
    private val owner: PushTanActivation,
    private val token: String
) : CompletableSource {
    override fun subscribe(observer: CompletableObserver) {
        // Empty disposable: disposing cannot cancel the discard.
        observer.onSubscribe(Disposables.empty())
        owner.settings.discardToken(token)
        observer.onComplete()
    }
}
