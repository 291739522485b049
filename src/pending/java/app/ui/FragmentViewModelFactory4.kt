/*
 * Supplies a PhotoTanViewModel10 for a fragment through Koin, reading the store owner, extras and
 * parameters from providers on each invoke.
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

@OptIn(KoinInternalApi::class)
class FragmentViewModelFactory4(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> PhotoTanViewModel10 {
    override fun invoke(): PhotoTanViewModel10 {
        val store = ownerProvider().viewModelStore
        // Without an extras provider, the fragment's default creation extras are used.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // Koin returns the instance already held in the store for this class and qualifier, and
        // creates it from the fragment's scope only when none is there.
        return resolveViewModel(vmClass=PhotoTanViewModel10::class,  viewModelStore=store,  extras=extras,  qualifier=qualifier,  scope=scope,  parameters=parametersProvider)
    }
}
