/*
 * Declares a Single fetch keyed by two strings, plus a Completable enabled toggle.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.Single

internal interface DataSource {
    fun fetchSingle(
        x: String,
        y: String,
    ): Single<PhotoTanState>

    fun updateEnabled(enabled: Boolean): Completable
}
