/*
 * Exposes a Completable and a code-keyed dispatch that takes untyped arguments.
 */
package app.ui

import io.reactivex.Completable

interface CompletableProvider6 {
    val asCompletable: Completable

    fun dispatch(
        code: Int,
        vararg args: Any?,
    ): Any?
}
