/*
 * Declares a Completable activation by card number and password, plus keyed dispatch.
 */
package app.ui

import io.reactivex.Completable

interface ActivationService2 {

    fun activate(cardNumber: String, password: String): Completable

    fun dispatch(key: Int, vararg args: Any?): Any?
}
