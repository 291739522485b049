/*
 * Function wrapper that returns the Single produced by PhotoTanErrors.loadTanSingleAlt for its
 * stored provider.
 */
package app.ui

import io.reactivex.Single

import kotlin.jvm.functions.Function0

class ProviderLambda2(private val provider: PhotoTanErrors) : Function0<Single<Any>> {
    override fun invoke(): Single<Any> {
        return PhotoTanErrors.loadTanSingleAlt(provider)
    }
}
