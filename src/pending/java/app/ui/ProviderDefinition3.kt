/*
 * Koin definition that builds a LoginViewModel2 from four dependencies resolved from the scope,
 * ignoring passed parameters.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderDefinition3 :
    Function2<Scope, ParametersHolder, LoginViewModel2> {

    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder
    ) = LoginViewModel2(
        provider = scope.get(),
        photoTanErrorMapper = scope.get(),
        cmsRepository = scope.get(),
        dispatchable = scope.get()
    )
}
