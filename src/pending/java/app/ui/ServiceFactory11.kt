/*
 * Builds a PostLoginViewModel for Koin: the first passed parameter must be a PostLoginParams, and
 * the AccountStore, Provider and TanValidator2 come from the scope as remove, accountInfo and
 * progressListener.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory11 : Function2<Scope, ParametersHolder, PostLoginViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PostLoginViewModel = PostLoginViewModel(args = parametersHolder.elementAt(0, PostLoginParams::class),
    remove = scope.get(qualifier = null, parameters = null, clazz = AccountStore::class), accountInfo = scope.get(qualifier = null,
    parameters = null,
    clazz = Provider::class), progressListener = scope.get(qualifier = null, parameters =
    null, clazz = TanValidator2::class))
}
