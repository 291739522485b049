/*
 * Lazily resolves an AccountsViewModel through Koin for a fragment. Each invoke asks ownerProvider
 * for a ViewModelStoreOwner, chooses creation extras and resolves the view model against that
 * owner's store within the fragment's Koin scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FragmentViewModelProvider13(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> AccountsViewModel {
    override fun invoke(): AccountsViewModel {
        val owner = ownerProvider()
        val viewModelStore = owner.viewModelStore
        // Falls back to the fragment's default creation extras when there is no extras provider or
        // when it returns null.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The parameters provider is passed on as a function and is not invoked here.
        return resolveViewModel(
            AccountsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            parameters = parametersProvider,
            scope = fragment.getKoinScope()
        )
    }
}
