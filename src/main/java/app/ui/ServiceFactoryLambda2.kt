/*
 * Koin factory that supplies a NameSource backed by AsyncTextLoader2 over the scope's
 * PhotoTanGateway.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactoryLambda2 : (Scope, ParametersHolder) -> NameSource {
    override fun invoke(scope: Scope, holder: ParametersHolder): NameSource {
        return AsyncTextLoader2(scope.get<PhotoTanGateway>(null, null))
    }
}
