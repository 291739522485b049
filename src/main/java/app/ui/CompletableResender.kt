/*
 * Contract for resending a given code, returned as a Completable that either completes or fails.
 */
package app.ui

import io.reactivex.Completable

interface CompletableResender {
    fun resend(code: String): Completable
}
