/*
 * Koin definition that builds an AccountLoaderImpl around the scope's PhotoTanGateway and ignores
 * passed parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactoryLambda7 : (Scope, ParametersHolder) -> AccountLoaderImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountLoaderImpl =
        AccountLoaderImpl(scope.get<PhotoTanGateway>())
}
