/*
 * Verifies a challenge by fetching a transaction id, then completing through a mapper built from
 * this loader and the challenge, with subscription on the IO scheduler.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class PageLoader2(
    val source: PushTanService,
    val store: RemoteStore,
) : CompletableVerifier {
    override fun verify(challenge: String): Completable =
        source.fetchTransactionId()
            .flatMapCompletable(CompletableMapper21(ChannelCompletableMapper(this, challenge)))
            .subscribeOn(Schedulers.io())

    companion object {
        const val EMPTY_INDEX = 0
    }
}
