/*
 * Contract for verifying a given code, returned as a Completable that either completes or fails.
 */
package app.ui

import io.reactivex.Completable

interface CompletableVerifier {
    fun verify(code: String): Completable
}
