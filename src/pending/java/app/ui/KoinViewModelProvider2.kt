/*
 * Resolves the PhotoTanLoginNavigator view model through Koin each time it is invoked, binding it
 * to a view model store, creation extras and the fragment's Koin scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class KoinViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: ParametersDefinition?,
) : () -> PhotoTanLoginNavigator {
    override fun invoke(): PhotoTanLoginNavigator = run {
        // The store owner provider runs on each invocation, not at construction.
        val vmStore = storeOwnerProvider().viewModelStore
        // Extras from the caller's provider take priority; without a provider, the fragment's
        // default creation extras are used.
        val baseExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        resolveViewModel(
            PhotoTanLoginNavigator::class,
            vmStore,
            extras = baseExtras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parametersProvider
        )
    }
}
