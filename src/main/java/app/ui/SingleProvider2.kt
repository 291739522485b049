/*
 * Defers building LoginConstants until subscription by wrapping CallableSupplier2 in a Single. It
 * also offers IdleState statically.
 */
package app.ui

import io.reactivex.Single

object SingleProvider2 : () -> Single<LoginConstants> {

    @JvmStatic
    fun getInstance(): LoginConstants {
        return IdleState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Single<LoginConstants> {
        // Because of type erasure the cast adds no runtime check.
        return Single.fromCallable(CallableSupplier2()) as Single<LoginConstants>
    }
}
