package app.ui

import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource

class TokenClearCompletable(
    private val owner: PushTanActivation,
    private val token: String
) : CompletableSource {
    override fun subscribe(observer: CompletableObserver) {
        owner.settings.discardToken(token)
    }
}
