/*
 * Resolves a `TransferViewModel` through Koin for a fragment, and acts as a plain function so it
 * can be passed where a producer is expected. Each call obtains the store owner, picks creation
 * extras, then asks Koin for the instance in the fragment's scope with the optional qualifier and
 * parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TransferViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> TransferViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): TransferViewModel {
        // The store owner is produced on every call, so the view model may live in a store other
        // than the fragment's own.
        val viewModelStore = storeOwnerProducer().viewModelStore
        // Without an extras producer, the fragment's default creation extras apply.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            TransferViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
