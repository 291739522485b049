/*
 * Resolves a DecommissionViewModel through Koin for a fragment. It combines a store owner,
 * optional creation extras, an optional qualifier and optional parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: Function0<ViewModelStoreOwner>,
    private val extrasProvider: Function0<CreationExtras?>?,
    private val parametersProvider: Function0<ParametersHolder>?,
) : Lambda<DecommissionViewModel>(0), Function0<DecommissionViewModel> {
    override fun invoke(): DecommissionViewModel {
        // The owner is asked on every call, and its store scopes the instance, so repeated calls
        // against the same store get the same view model.
        val viewModelStore = ownerProvider().viewModelStore
        // The extras provider is optional; when it is absent or returns null, the fragment's
        // default creation extras are used instead.
        val value = extrasProvider?.invoke()
        // The scope comes from the fragment, so dependencies resolve within its Koin scope. The
        // parameter provider is passed through unevaluated.
        return resolveViewModel(
            DecommissionViewModel::class,
            viewModelStore,
            null,
            value
                ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProvider,
        )
    }
}
