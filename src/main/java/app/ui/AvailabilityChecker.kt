/*
 * Declares a contract for checking availability asynchronously, emitting one Boolean result.
 */
package app.ui

import io.reactivex.Single

interface AvailabilityChecker {

    fun checkAvailability(): Single<Boolean>
}
