/*
 * Resolves ActivationViewModel through Koin in the fragment's scope. Unlike the login variant,
 * this one always needs a non-null qualifier.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SessionViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: () -> ParametersHolder
) : () -> ActivationViewModel {
    override fun invoke(): ActivationViewModel {
        // Asks for the store owner on every call, so the store comes from whatever owner the
        // producer returns at that moment.
        val viewModelStore = storeOwnerProducer().viewModelStore
        // A missing extras producer, or a null result from it, falls back to the fragment's
        // default creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            ActivationViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer
        )
    }
}
