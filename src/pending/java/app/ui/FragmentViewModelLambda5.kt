/*
 * Resolves an AuthViewModel through Koin each time it is invoked, combining the ViewModelStore of
 * the supplied store owner, the creation extras, the fragment's Koin scope, the qualifier and the
 * parameter definition. The store owner provider is called anew on every call.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FragmentViewModelLambda5(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeOwnerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras?)?,
    val parametersProvider: ParametersDefinition?,
) : () -> AuthViewModel {
    override fun invoke(): AuthViewModel {
        val viewModelStore = storeOwnerProvider().viewModelStore
        // Falls back to the fragment's default creation extras when no extras provider is given or
        // when it returns null.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            AuthViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parametersProvider,
        )
    }
}
