/*
 * Resolves PhotoTanLoginViewModel2 through Koin on each call, in the fragment's Koin scope. It
 * uses the caller's store owner, optional extras, optional qualifier and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class FragmentViewModelLazy2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: () -> ParametersHolder
) : () -> PhotoTanLoginViewModel2 {
    override fun invoke(): PhotoTanLoginViewModel2 {
        val viewModelStore = storeOwnerProducer().viewModelStore
        // When there is no extras producer, or it returns null, the fragment's default creation
        // extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The ViewModelProvider behind this returns an existing instance from the store if there
        // is one, so repeated calls can give back the same view model.
        return resolveViewModel(
            PhotoTanLoginViewModel2::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
