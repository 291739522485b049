/*
 * Koin definition that ignores its parameters and supplies AsyncActions by wrapping the scope's
 * AccountService in an IoCompletableAdapter.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefinitionLambdaK : Function2<Scope, ParametersHolder, AsyncActions> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AsyncActions =
                IoCompletableAdapter(scope.get<AccountService>())
}
