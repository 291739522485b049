/*
 * Resolves a PhotoTanViewModel3 through Koin each time it is invoked, using the qualifier, store
 * owner, extras and parameters given at construction. The store owner is asked for its store on
 * every call, so the view model belongs to whichever owner the provider returns then.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelResolver5(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> PhotoTanViewModel3 {
    override fun invoke(): PhotoTanViewModel3 {
        return resolveViewModel(
            vmClass = PhotoTanViewModel3::class,
            viewModelStore = storeOwnerProvider().viewModelStore,
            key = null,
            extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider
        )
    }
}
