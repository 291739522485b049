/*
 * Resolves a PushTanViewModel through Koin each time it is invoked, using the owner's
 * ViewModelStore, the fragment's Koin scope and the optional qualifier and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class FragmentViewModelProvider7(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val owner: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: (() -> ParametersHolder)?,
) : () -> PushTanViewModel {
    override fun invoke(): PushTanViewModel {
        // owner() and extrasProducer are read on each call, not at construction; without an extras
        // producer, the fragment's default creation extras are used.
        return resolveViewModel(
            PushTanViewModel::class,
            owner().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer,
        )
    }
}
