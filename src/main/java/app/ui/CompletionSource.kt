package app.ui

import io.reactivex.Completable

// Written from its caller (App2AppViewModel): prepares the app-to-app request of the calling app.
interface CompletionSource {
    fun prepare(caller: String): Completable
}
