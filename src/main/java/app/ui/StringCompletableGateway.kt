/*
 * Takes a string and returns a Completable for the work it starts.
 */
package app.ui

import io.reactivex.Completable

interface StringCompletableGateway {
    fun dispatch(i: Int, vararg args: Any?): Any?
    fun submit(string: String): Completable
}
