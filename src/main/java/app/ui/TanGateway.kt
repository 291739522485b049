/*
 * Starts a challenge from a nullable iban and pguid; the Completable returns no result.
 */
package app.ui

import io.reactivex.Completable

interface TanGateway {
    fun startChallenge(iban: String?, pguid: String?): Completable
}
