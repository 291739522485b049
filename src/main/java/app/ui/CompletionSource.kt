package app.ui

import io.reactivex.Completable

// Prepares the app-to-app request of the calling app.
interface CompletionSource {
    fun prepare(caller: String): Completable
}
