/*
 * Resolves a LoginOnlyViewModel through Koin on each invocation, into the store of the owner that
 * storeOwnerProducer returns, with the fragment's Koin scope plus the optional qualifier and
 * parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class KoinViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer : (() -> CreationExtras)?,
    private val parametersProducer: ParametersDefinition?
) : Function0<LoginOnlyViewModel> {
    /**
     * Producers run on every call; without an extras producer, the fragment's default creation
     * extras are used.
     */
    override fun invoke(): LoginOnlyViewModel =
        resolveViewModel(
            vmClass = LoginOnlyViewModel::class,
            viewModelStore = storeOwnerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProducer
        )
}
