/*
 * Koin definition that builds an AuthRepository by resolving its four dependencies from the given
 * scope, with no qualifier and no parameters. The parameters holder is ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DependencyFactory3 : Function2<Scope, ParametersHolder, AuthRepository> {
    override fun invoke(scope: Scope, holder: ParametersHolder): AuthRepository = AuthRepository(
        scope.get(ActivationLetterRepository::class, null, null),
        scope.get(Initializer::class, null, null),
        scope.get(AsyncActions::class, null, null),
        scope.get(StringCompletableGateway::class, null, null))
}
