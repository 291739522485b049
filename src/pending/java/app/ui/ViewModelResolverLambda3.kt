/*
 * Resolves a PhotoTanLoginViewModel through Koin when invoked: it takes the ViewModelStore from
 * the produced owner, chooses creation extras, and passes these with the fragment's Koin scope,
 * qualifier and parameters to resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ViewModelResolverLambda3(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition
) : () -> PhotoTanLoginViewModel {
    override fun invoke(): PhotoTanLoginViewModel {
        // The owner producer runs on every invoke, so the store comes from whichever owner it
        // yields at that moment.
        val owner = ownerProducer()
        val viewModelStore: ViewModelStore = owner.viewModelStore
        // Falls back to the fragment's extras when no producer is given or it yields none
        val defaultExtras =
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Dependencies of the view model are looked up in this fragment's Koin scope.
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            PhotoTanLoginViewModel::class,
            viewModelStore,
            null,
            defaultExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
