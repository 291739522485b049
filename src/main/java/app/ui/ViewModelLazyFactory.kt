/*
 * Resolves the transaction view model through Koin on each call, using the supplied store owner,
 * the supplied or fragment's default creation extras, the fragment's Koin scope, an optional
 * qualifier and optional parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ViewModelLazyFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> TransactionViewModel2 {
    override fun invoke(): TransactionViewModel2 {
        // The owner provider runs on every invocation, so the store comes from whatever owner it
        // returns at that moment.
        val viewModelStore = storeOwnerProvider().viewModelStore
        // Falls back to the fragment's own extras when none are supplied
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        // No explicit key is passed, and the parameters provider is handed over unevaluated rather
        // than invoked here.
        return resolveViewModel(
            TransactionViewModel2::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parametersProvider
        )
    }
}
