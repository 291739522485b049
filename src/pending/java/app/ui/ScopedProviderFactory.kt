package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopedProviderFactory : Function2<Scope, ParametersHolder, ConfirmViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ConfirmViewModel {
        val args: OrderActivationLetterErrorFragmentArgs =
            holder.elementAt<OrderActivationLetterErrorFragmentArgs>(0, OrderActivationLetterErrorFragmentArgs::class)
        return ConfirmViewModel(
            scope.get<Provider>(Provider::class, null, null),
            scope.get<AccountStore>(AccountStore::class, null, null),
            args
        )
    }
}
