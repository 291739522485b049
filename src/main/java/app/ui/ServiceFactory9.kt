/*
 * Koin factory that returns the ProviderHolder already registered in the scope as an ActiveCheck,
 * ignoring any passed parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactory9 : Function2<Scope, ParametersHolder, ActiveCheck> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ActiveCheck = scope.get<ProviderHolder>()
}
