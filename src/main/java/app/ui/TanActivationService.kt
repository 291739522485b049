package app.ui

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The push-TAN activation service that [PushTanActivation] works with, written from its callers: it fetches the
 * activation code for a token, derives the device identifier from the stored id prefix and a push id, gives the
 * current token, and sends the identifier with the token. Nothing in the tree implements it yet.
 */
interface TanActivationService {
    fun fetchActivationCode(token: String): Single<String>
    fun deriveDeviceIdentifier(value: String): String
    fun currentToken(): String?
    fun fetchCompletable(deviceIdentifier: String, token: String?): Completable
}
