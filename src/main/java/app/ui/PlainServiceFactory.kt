/*
 * Koin definition that ignores its scope and parameters and builds a new ErrorFormatter2 on every
 * call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlainServiceFactory : (Scope, ParametersHolder) -> ErrorFormatter {
    override fun invoke(scope: Scope, params: ParametersHolder): ErrorFormatter {
        return ErrorFormatter2()
    }
}
