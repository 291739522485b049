/*
 * Builds a DataLoader as the AliasDataSource for a Koin scope, resolving its one dependency by
 * type without a qualifier or parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeFactoryLambda12 : Function2<Scope, ParametersHolder, AliasDataSource> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AliasDataSource {
        return DataLoader(scope.get(qualifier = null, parameters = null))
    }
}
