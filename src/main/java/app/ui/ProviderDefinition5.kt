/*
 * Koin definition factory that resolves a Provider of ContentRepository3, a PhotoTanErrorMapper
 * and an AvailabilityChecker from the given scope, with no qualifier or parameters, and builds a
 * new LockViewModel from them on each call.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderDefinition5 : Function2<Scope, ParametersHolder, Any?> {
    /**
     * The ParametersHolder argument is ignored.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val provider: Provider<ContentRepository3> = p1.get(Provider::class, null, null)
        val errorMapper: PhotoTanErrorMapper = p1.get(
            PhotoTanErrorMapper::class,
            null,
            null
        )
        val availabilityChecker: AvailabilityChecker = p1.get(AvailabilityChecker::class, null, null)
        return LockViewModel(provider, errorMapper, availabilityChecker)
    }
}
