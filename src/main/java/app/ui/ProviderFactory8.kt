/*
 * Serves as a Koin definition that builds a CmsRepository from the scope's Provider and ignores
 * the parameters passed in.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderFactory8 : (Scope, ParametersHolder) -> CmsRepository {
    override fun invoke(scope: Scope, holder: ParametersHolder): CmsRepository =
        CmsRepository(scope.get(Provider::class, null, null))
}
