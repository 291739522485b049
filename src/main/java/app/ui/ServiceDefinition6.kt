/*
 * Koin factory function: resolves a TanGateway2, a named ObservableState<String> and an
 * AccountStore from the scope, then returns them wrapped in a PhotoTanLoginRepository typed as
 * AccountService.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ServiceDefinition6 : Function2<Scope, ParametersHolder, AccountService> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountService {
        val tempGateway: TanGateway2 = scope.get()
        val phase: ObservableState<String> = scope.get(named(""))
        val accountStore: AccountStore = scope.get()
        return PhotoTanLoginRepository(tempGateway, phase, accountStore)
    }
}
