/*
 * Declares an indexed dispatch entry point and a loader for a single parcelable value.
 */
package app.ui

import io.reactivex.Single

interface ActionSource {
    fun dispatch(i: Int, vararg os: Any?): Any?

    fun loadSingle(): Single<IdParcelable>
}
