/*
 * Contract for requesting a TAN; the Completable completes or emits an error.
 */
package app.ui

import io.reactivex.Completable

interface TanRequestApi {
    fun requestTan(
        sessionId: String,
        page: String,
        amount: String,
        customerInput: Boolean
    ): Completable

}
