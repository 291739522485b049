/*
 * Declares a coded vararg dispatch returning any value, plus a Completable-returning completion
 * action.
 */
package app.ui

import io.reactivex.Completable

internal interface Dispatchable3 {
    fun dispatch(code: Int, vararg args: Any?): Any?
    fun completeAction(): Completable
}
