package app.ui

import io.reactivex.Completable

/**
 * Supplies a [Completable].
 */
interface ActionSource3 {
    fun dispatch(code: Int, vararg args: Any?): Any?

    /**
     * Returns the [Completable] of this source.
     */
    fun asCompletable(): Completable
}
