/*
 * A ChallengeService that delegates fetchChallenge to AuthService and moves the subscription onto
 * the RxJava IO scheduler, routing the call through dispatch keyed on 514309.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class NetworkRepository(
    val api: AuthService
) : ChallengeService {
    fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt())) {
            7887 -> {
                val query = args[0] as String
                // subscribeOn only sets where the upstream request runs; the caller still chooses
                // the thread it observes on.
                return api.fetchChallenge(query)
                        .subscribeOn(Schedulers.io())
            }
        }
        return null
    }

    override fun fetchChallenge(query: String) = dispatch(514309, query) as Single<ActivationRequest>

    companion object {
        const val PAGE_SIZE = 8
    }
}
