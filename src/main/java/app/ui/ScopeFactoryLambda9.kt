/*
 * Koin definition that builds a TanValidator from a scope-resolved dependency and returns it as
 * PageCountSource; parameters are ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeFactoryLambda9 : (Scope, ParametersHolder) -> PageCountSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PageCountSource {
        return TanValidator(scope.get())
    }
}
