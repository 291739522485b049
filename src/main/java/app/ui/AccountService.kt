/*
 * Declares Rx operations for starting, cancelling and resetting activation, toggling loading, and
 * reading PhotoTanState once.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.Single

interface AccountService {

    fun startActivation(@Suppress("UNUSED") code: String, @Suppress("UNUSED") name: String): Completable
    fun observeState(): Single<PhotoTanState>
    fun reset(): Completable
    fun setLoading(@Suppress("UNUSED") b: Boolean): Completable
    fun cancelActivation(): Completable
}
