/*
 * Requests a push TAN challenge for an optional reference and description.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import io.reactivex.Single

interface PushTanChallengeService {

    /**
     * The Single emits one challenge or signals an error; either argument may be null.
     */
    fun requestChallenge(reference: String?, description: String?): Single<PushTanChallenge>
}
