/*
 * Declares an RxJava Single yielding one boolean for an amount string.
 */
package app.ui

import io.reactivex.Single

interface ActivationCheckApi {
    fun fetchFlag(amount: String): Single<Boolean>
}
