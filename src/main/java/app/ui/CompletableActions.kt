package app.ui

import io.reactivex.Completable

/** A text check that completes when the text is valid. */
interface CompletableActions {
    fun validate(it: String): Completable
}
