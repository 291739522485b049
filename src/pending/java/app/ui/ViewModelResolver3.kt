/*
 * Produces a ConfirmFragmentViewModel when invoked, so it can serve wherever a () ->
 * ConfirmFragmentViewModel is expected. Each call reads the store owner, extras and parameters
 * providers afresh and hands them to Koin's resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the view model through Koin in the fragment's scope.
internal class ViewModelResolver3(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> ConfirmFragmentViewModel {
    override fun invoke(): ConfirmFragmentViewModel {
        // Extras fall back to the fragment's default creation extras when no provider is given or
        // the provider yields null.
        return resolveViewModel(
            ConfirmFragmentViewModel::class,
            storeOwnerProvider().viewModelStore,
            extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope(),
            qualifier = qualifier,
            parameters = parametersProvider
        )
    }
}
