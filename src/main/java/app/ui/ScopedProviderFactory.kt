/*
 * Koin definition that builds ConfirmViewModel2 by combining the fragment args passed in at
 * injection time with a Provider and an AccountStore resolved from the scope.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopedProviderFactory : Function2<Scope, ParametersHolder, ConfirmViewModel2> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ConfirmViewModel2 {
        // Expects the fragment args to be the first parameter; any other order would break this
        // lookup.
        val args: OrderActivationLetterErrorFragmentArgs =
            holder.elementAt<OrderActivationLetterErrorFragmentArgs>(0, OrderActivationLetterErrorFragmentArgs::class)
        // The repository is passed wrapped in its Provider, not resolved here.
        return ConfirmViewModel2(
            scope.get<Provider<ContentRepository3>>(Provider::class, null, null),
            scope.get<AccountStore>(AccountStore::class, null, null),
            args
        )
    }
}
