/*
 * Resolves a MarketingViewModel lazily. Each call evaluates the supplied store-owner and extras
 * functions, then passes them with the fragment's Koin scope, the qualifier and the parameters to
 * Koin's resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves MarketingViewModel for the fragment through its Koin scope.
class KoinViewModelLambda(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeOwnerProvider: () -> Any?,
    val extrasProvider: (() -> Any?)?,
    val parametersProvider: ParametersDefinition?,
) : (() -> Any?) {
    override fun invoke(): Any? {
        // A provider result that is not a ViewModelStoreOwner throws ClassCastException here.
        val viewModelStore = (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        // Falls back to the fragment's default creation extras when there is no extras provider or
        // it returns null.
        val defaultArgs = extrasProvider?.invoke() as CreationExtras?
            ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            MarketingViewModel::class,
            viewModelStore,
            extras = defaultArgs,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProvider,
        )
    }
}
