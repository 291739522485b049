/*
 * Resolves a ConditionChecker from the Koin scope by fetching the ProviderGate binding and
 * ignoring any passed parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RepositoryFactory5 : Function2<Scope, ParametersHolder, ConditionChecker> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConditionChecker = scope.get(qualifier = null, parameters = null, clazz = ProviderGate::class)
}
