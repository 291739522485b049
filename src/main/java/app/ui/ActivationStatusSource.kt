/*
 * Reports activation status through a Single and exposes a dispatch entry that takes a numeric
 * code and any arguments.
 */
package app.ui

import io.reactivex.Single

interface ActivationStatusSource {
    fun dispatch(p0: Int, vararg p1: Any?): Any?

    fun checkActivationStatus(): Single<Boolean>
}
