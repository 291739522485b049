/*
 * Resolves a PushLoginViewModel through Koin as a no-argument function, scoped to the fragment's
 * Koin scope and kept in the store of whichever owner the owner provider returns.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the view model through Koin, falling back to the fragment's default creation extras.
class FragmentViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras)?,
    val parametersProvider: (() -> ParametersHolder)?,
) : () -> PushLoginViewModel {
    /**
     * The owner and extras providers are called on every invocation, while the parameters provider
     * is passed on uncalled for the resolver to use.
     */
    override fun invoke(): PushLoginViewModel = resolveViewModel(
        vmClass = PushLoginViewModel::class,
        viewModelStore = ownerProvider().viewModelStore,
        extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parametersProvider,
    )
}
