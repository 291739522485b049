/*
 * When invoked, supplies a fragment's TransactionDetailsViewModel through Koin, using the store
 * owner, creation extras, qualifier and parameters fixed at construction.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FragmentViewModelLazy3(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> Any?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<TransactionDetailsViewModel> {

    override fun invoke(): TransactionDetailsViewModel {
        // The producer's result is cast to ViewModelStoreOwner, so any other type throws
        // ClassCastException here.
        val store =
            (storeProducer() as ViewModelStoreOwner).viewModelStore

        // The fragment's default extras are used only when no extras producer was supplied.
        val resolvedExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = TransactionDetailsViewModel::class,
            viewModelStore = store,
            extras = resolvedExtras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}
