package app.ui

import io.reactivex.Completable

/**
 * `validate` completes when the text matches the (hidden) pattern.
 */
interface RequestGate {
    fun validate(s: String): Completable

    fun dispatch(i: Int, vararg os: Any?): Any?
}
