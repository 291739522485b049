/*
 * Koin factory that returns a PostLoginNavigator, typed as LoginNavigator2, built around a Boolean
 * observable state.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ScopeFactoryLambda2 : (Scope, ParametersHolder) -> LoginNavigator2 {
    override fun invoke(scope: Scope, holder: ParametersHolder): LoginNavigator2 {
        // The state is looked up by its qualifier, so an unqualified binding would not match.
        val observable: ObservableState<Boolean> = scope.get<ObservableState<Boolean>>(named(""), null)
        return PostLoginNavigator(observable)
    }
}
