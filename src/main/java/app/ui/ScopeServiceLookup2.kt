package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that resolves the ProviderGate binding from the scope and returns it as the
 * Dispatcher.
 */
internal object ScopeServiceLookup2 : Function2<Scope, ParametersHolder, Dispatcher> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Dispatcher =
        p1.get(ProviderGate::class, null, null)
}
