/*
 * Koin definition that builds a TokenRepository, exposed as LoginService2, from a TanGateway2, a
 * named ObservableState<String> and a PhotoTanErrorMapper, all resolved from the scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ChallengeServiceDefinition : Function2<Scope, ParametersHolder, LoginService2> {

    /**
     * The parameters holder is ignored, so only the scope supplies the dependencies.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LoginService2 =
        TokenRepository(
            scope.get<TanGateway2>(qualifier = null, parameters = null),
            scope.get<ObservableState<String>>(qualifier = named(""), parameters = null),
            scope.get<PhotoTanErrorMapper>(qualifier = null, parameters = null)
        )
}
