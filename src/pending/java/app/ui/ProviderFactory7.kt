/*
 * Koin factory that builds a ProviderService from the Provider, ServiceGateway and
 * ServiceRepository in the given scope, without qualifiers; the passed parameters are not read.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderFactory7 : (Scope, ParametersHolder) -> ProviderService {
    override fun invoke(
        it: Scope,
        parameters: ParametersHolder
    ): ProviderService = ProviderService(
        it.get(Provider::class, null, null),
        it.get(ServiceGateway::class, null, null),
        it.get(ServiceRepository::class, null, null)
    )
}
