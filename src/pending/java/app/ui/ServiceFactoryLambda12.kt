/*
 * Koin definition lambda that builds a PhotoTanViewModel from five dependencies resolved in the
 * given scope, ignoring any passed parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactoryLambda12 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The last two get calls take their type from the constructor's parameter types.
        return PhotoTanViewModel(
            resolver =
                scope.get<RequestGateway>(),
            requestCallback =
                scope.get<CompletableRequester>(),
            requiredArgument =
                scope.get<RequestSender>(),
            signatureVerifier =
                scope.get(),
            imageLoadErrorMapper =
                scope.get(),
        )
    }
}
