/*
 * Builds a DefaultClearedSelector around the SelectionState resolved from the given scope,
 * ignoring any passed parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object ScopedServiceFactory4 : (Scope, ParametersHolder) -> ClearedSelector3 {
    public override operator fun invoke(scope: Scope, parameters: ParametersHolder): ClearedSelector3 {
        return DefaultClearedSelector(scope.get<SelectionState>())
    }
}
