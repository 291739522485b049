/*
 * Declares a one-shot RxJava query that answers true or false for a name.
 */
package app.ui

import io.reactivex.Single

interface AvailabilityChecker3 {
    abstract fun checkAvailable(name: String): Single<Boolean>
}
