/*
 * Contract for requesting activation with email and password, returned as a Completable.
 */
package app.ui

import io.reactivex.Completable

interface ActivationRepository2 {
    fun requestActivation(email: String, password: String): Completable
}
