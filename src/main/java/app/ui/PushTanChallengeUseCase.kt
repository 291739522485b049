/*
 * Builds a push-TAN challenge Single on the IO scheduler. It fetches a transaction id, stores it
 * and the saved token into shared observable states, then hands the id to a loader that produces
 * the challenge.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PushTanChallengeUseCase(
    val repository: PushTanService,
    val settings: TokenStore,
    val accountId: ObservableState<String>,
    val enabled: ObservableState<Boolean>,
    val challengeId: ObservableState<String>) : PushTanChallengeSource {

    @Suppress("UNCHECKED_CAST")
    override fun fetchChallenge(
        includeHHD: Boolean
    ): Single<PushTanChallenge> = dispatch(365273, includeHHD) as Single<PushTanChallenge>

    fun dispatch(i: Int, vararg a: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchKey.value())) {
        8287 -> {
            val includeHHD = a[0] as Boolean
            repository.fetchTransactionId()
                .map {

                    // The id is stored before loading starts, so state observers see it first.
                    challengeId.set(it)
                    it
                }
                .map {
                    // A missing token throws and fails the Single.
                    accountId.set(settings.readToken()!!)
                    it
                }
                .flatMap {
                    // The loader receives this use case and the HHD flag; its Single becomes the
                    // result.
                    PushTanChallengeLoader(this, includeHHD).loadChallenge(it)!!
                }
                .subscribeOn(Schedulers.io())
        }

        else -> null
    }
}
