/*
 * Koin factory that builds a LoginViewModel5 from three scope dependencies plus a
 * ProviderScopeState passed in by the caller.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopedInstanceFactory2 : Function2<Scope, ParametersHolder, LoginViewModel5> {

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): LoginViewModel5 {
        // The caller must supply a ProviderScopeState as the first definition parameter, at index
        // 0.
        val state = p2.elementAt<ProviderScopeState>(0, ProviderScopeState::class)
        return LoginViewModel5(
            p1.get(Provider::class, null, null),
            p1.get<SpaceAccountsAdapter>(SpaceAccountsAdapter::class, null, null),
            state,
            p1.get<AppEntry>(AppEntry::class, null, null),
        )
    }
}
