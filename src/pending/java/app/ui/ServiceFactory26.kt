/*
 * Koin factory that builds a BackgroundQueryRunner from the scope's PhotoTanGateway and ignores
 * the parameters passed to it.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactory26 : (Scope, ParametersHolder) -> TokenRequester {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TokenRequester {
        return BackgroundQueryRunner(scope.get<PhotoTanGateway>())
    }
}
