/*
 * Resolves a LoginViewModel3 through Koin for a fragment. Each call first asks the owner supplier
 * for its ViewModelStore. Koin's resolveViewModel then returns the instance kept in that store, or
 * creates one there using the fragment's Koin scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FragmentViewModelProvider12(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?
)  : () ->LoginViewModel3?
{
    override fun invoke(): LoginViewModel3? {

        // The owner supplier runs on every call, so the store always comes from whatever owner it
        // returns at that moment.
        val viewModelStore = ownerProvider().viewModelStore
        // No explicit key is passed, so Koin's default key applies. When there is no extras
        // supplier, or it returns null, the fragment's default creation extras are used.
        return resolveViewModel(
            vmClass = LoginViewModel3::class,
            viewModelStore = viewModelStore,
            key = null,
            extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider
        )
    }
}
