/*
 * Koin definition that builds an AccountSyncer around the scope's TanGateway and ignores passed
 * parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeFactoryLambda7 : (Scope, ParametersHolder) -> AccountSyncer {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountSyncer =
        AccountSyncer(scope.get<TanGateway>())
}
