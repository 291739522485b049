package app.ui

import io.reactivex.Completable

/**
 * Written from its one implementer, PagePatternValidator (the members it overrides): `validate` completes when the
 * text matches the (hidden) pattern. TransferViewModel (pending) calls this `request`.
 */
interface RequestGate {
    fun validate(s: String): Completable

    fun dispatch(i: Int, vararg os: Any?): Any?
}
