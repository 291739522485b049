package app.ui

import io.reactivex.Completable

internal interface Initializer {
    fun initialize(isDevelopment: Boolean): Completable
}
