/*
 * Declares reactive authentication operations (activation, credential loading, deactivation, PIN
 * change, and challenge fetching and signing), mostly keyed by a state string.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.Single

interface AuthService {
    fun activate(token: String, stateData: String): Completable
    fun loadCredentials(stateData: String): Single<kotlin.Pair<String, String>>
    fun deactivate(stateData: String): Completable
    fun updatePin(oldPin: String, newPin: String): Completable
    /**
     * Untyped entry point: callers pass an integer selector and arguments, then cast the result.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any?
    fun isActivated(stateData: String): Single<Boolean>
    fun signChallenge(stateData: String, challenge: String): Single<String>
    fun fetchChallenge(deviceId: String): Single<ActivationRequest>
}
