/*
 * Works as a lazy factory that resolves a PhotoTanErrorsViewModel through Koin for a fragment,
 * passing along the fragment's Koin scope, the qualifier and the parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

@OptIn(KoinInternalApi::class)
class FragmentViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> PhotoTanErrorsViewModel {

    override fun invoke(): PhotoTanErrorsViewModel {
        // The owner provider is called on every invoke, so the store comes from whatever owner it
        // returns at that moment.
        val viewModelStore = ownerProvider().viewModelStore
        // Extras from the optional provider are used first; without one, the fragment's default
        // creation extras are used instead.
        return resolveViewModel(
            PhotoTanErrorsViewModel::class as KClass<ViewModel>,
            viewModelStore,
            extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        ) as PhotoTanErrorsViewModel
    }
}
