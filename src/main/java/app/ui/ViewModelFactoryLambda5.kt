/*
 * Koin factory that ignores its scope and parameters and returns a new LinkValidator as the
 * RequestSender.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFactoryLambda5 : Function2<Scope, ParametersHolder, RequestSender> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RequestSender =
        LinkValidator()
}
