package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ServiceDefinition6 : Function2<Scope, ParametersHolder, PreferenceStore2> {
    override fun invoke(scope: Scope, params: ParametersHolder): PreferenceStore2 {
        val tempGateway: TanGateway2 = scope.get()
        val phase: ObservableState = scope.get(named(""))
        val accountStore: AccountStore = scope.get()
        return PreferenceStore2(tempGateway, phase, accountStore)
    }
}
