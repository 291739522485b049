/*
 * Resolves an AccountSelectViewModel through Koin for a fragment, placing it in the ViewModelStore
 * of whichever owner the store provider returns at call time.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FragmentViewModelFactory6(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeOwnerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras?)?,
    val scopeProvider: () -> ParametersHolder
) : Function0<AccountSelectViewModel> {
    override fun invoke(): AccountSelectViewModel {
        val viewModelStore = storeOwnerProvider().viewModelStore
        // Extras from the provider take precedence; if the provider is absent or returns null, the
        // fragment's default creation extras are used.
        val creationExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras

        val kClass = AccountSelectViewModel::class

        val koinScope = fragment.getKoinScope()

        // No explicit key is passed, and the scope provider supplies the constructor parameters.
        return resolveViewModel(kClass, viewModelStore, null, creationExtras, this.qualifier, koinScope, this.scopeProvider)
    }
}
