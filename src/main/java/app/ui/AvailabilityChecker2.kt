/*
 * Contract for an asynchronous Boolean availability check and an id-routed dispatch call.
 */
package app.ui

import io.reactivex.Single

interface AvailabilityChecker2
{
    fun isAvailable(): Single<Boolean>
    fun dispatch(id: Int, vararg args: Any?): Any?
}
