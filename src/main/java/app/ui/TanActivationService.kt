package app.ui

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The push-TAN activation service that [PushTanActivation] works with: it fetches the activation code for a
 * token and sends the derived device identifier with the current token. [PushTanService2] implements it (its
 * token call and registerDevice); the identifier and the token come from the token store
 * ([SendChallengeAction]), as in OneSpanAccountSync2's CompletableLambda.
 */
interface TanActivationService {
    fun fetchActivationCode(token: String): Single<String>
    fun fetchCompletable(deviceIdentifier: String?, token: String?): Completable
}
