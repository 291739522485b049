/*
 * Contract for fetching a push TAN challenge by id as an RxJava Single.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import io.reactivex.Single

interface PushTanChallengeSource2 {

    fun requestPushTanChallenge(id: String): Single<PushTanChallenge>

}
