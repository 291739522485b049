/*
 * A Koin definition that supplies Dispatchable6 by resolving ProviderHolder from the same scope,
 * with no qualifier.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceResolver : (Scope, ParametersHolder) -> Dispatchable6 {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Dispatchable6 = scope.get(ProviderHolder::class, null, null)
}
