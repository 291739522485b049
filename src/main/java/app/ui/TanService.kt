/*
 * Submits a TAN for a transaction id as an RxJava Completable.
 */
package app.ui

import io.reactivex.Completable

interface TanService {
    fun submitTan(tan: String, transactionId: String): Completable
}
