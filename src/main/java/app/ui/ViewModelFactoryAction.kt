/*
 * Callable that resolves an AccountSelectionViewModel from Koin for a fragment. On each call it
 * reads the view-model store from the owner producer, picks the creation extras, takes the
 * fragment's Koin scope, and passes these to resolveViewModel with the optional qualifier and
 * parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelFactoryAction(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> AccountSelectionViewModel {
    override fun invoke(): AccountSelectionViewModel {
        val owner = ownerProducer().viewModelStore
        // Caller-supplied extras take priority; without a producer, the fragment's default
        // creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The null argument is the key slot, so no explicit store key is given.
        return resolveViewModel(
            AccountSelectionViewModel::class,
            owner,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer,
        )
    }
}
