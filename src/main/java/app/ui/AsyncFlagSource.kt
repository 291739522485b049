/*
 * Gives activation status as a Single: false at once when the settings dispatcher is not ready,
 * otherwise the repository's loaded items mapped to a Boolean.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class AsyncFlagSource(val repository: OneSpanAccountRepository, val settings: ChallengeDispatcher) : ActivationStatusSource {
    override fun dispatch(p0: Int, vararg p1: Any?): Any? = null

    override fun checkActivationStatus(): Single<Boolean> {
        val challengeDispatcher = settings
        if (!challengeDispatcher.isReady4()) {
            return Single.just(false)
        }
        // Loading and mapping are subscribed on the io scheduler.
        return repository.loadAll().map(FunctionWrapper(ListHasMultipleItems)).subscribeOn(Schedulers.io()) as Single<Boolean>
    }
}
