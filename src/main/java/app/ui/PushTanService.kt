/*
 * Declares Rx-based operations for a push-TAN flow: login, token loading, device activation checks
 * and registration, fetching, requesting and cancelling challenges, confirming transactions, and
 * clearing the session. Single calls emit one value or an error, while Completable calls only
 * signal completion or error. Implementations must supply every function except
 * loadActivationToken.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.Completable
import io.reactivex.Single

interface PushTanService {
    fun login(deviceId: String, username: String, password: String): Single<PostLoginData>
    fun loadToken(): Single<String>
    /**
     * The default delegates to fetchLabel, so both return the same result unless an implementation
     * overrides this.
     */
    fun loadActivationToken(): Single<String> = fetchLabel()
    fun fetchLabel(): Single<String>
    fun isDeviceActivated(deviceId: String): Single<Boolean>
    fun confirmTransaction(signature: String): Completable
    fun registerDevice(deviceId: String, activationInfo: String): Completable
    fun unregisterDevice(pushTanToken: String, deviceId: String): Completable
    fun fetchTransactionId(): Single<String>
    fun fetchChallenge(pushTanToken: String): Single<PushTanChallenge>
    fun cancelChallenge(transactionId: String): Completable
    fun loadSessionToken(): Single<String>
    fun clearSession(): Completable
    fun requestChallenge(pushTanToken: String): Single<PushTanChallenge>
    fun requestRenewal(deviceId: String, grantedRenewal: Boolean): Single<PushTanChallenge>

}
