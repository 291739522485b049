/*
 * Contract for types that answer opcode calls through dispatch and supply a Single of
 * IdParcelable.
 */
package app.ui

import io.reactivex.Single

interface SingleProvider3 {
    fun dispatch(p0: Int, vararg p1: Any?): Any?

    fun fetchSingle(): Single<IdParcelable>
}
