package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that resolves a [ProviderGate] from the scope as a [SwitchDispatcher].
 */
class ScopeServiceResolver : (Scope, ParametersHolder) -> SwitchDispatcher {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SwitchDispatcher {
        return scope.get(ProviderGate::class, null, null)
    }
}
