/*
 * Supplies a CredentialsViewModel through Koin: each call asks the owner provider for its
 * ViewModelStore, picks creation extras, and resolves the view model in the fragment's Koin scope
 * with the given qualifier and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FragmentViewModelResolver4(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras?)?,
    val parametersProvider: (() -> ParametersHolder)?,
) : () -> CredentialsViewModel {
    override fun invoke(): CredentialsViewModel {
        val viewModelStore: ViewModelStore = ownerProvider().viewModelStore
        // When no extras provider is given, or it returns null, the fragment's default creation
        // extras are used.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            CredentialsViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parametersProvider,
        )
    }
}
