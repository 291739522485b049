/*
 * Lazily resolves LoginViewModel12 through Koin for a fragment: each invoke reads the store owner,
 * picks creation extras and asks resolveViewModel, passing the fragment's Koin scope, the
 * qualifier and any parameters.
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

class KoinViewModelLambda3(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : Function0<LoginViewModel12> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): LoginViewModel12 {
        // The store owner is read on every call rather than at construction, so the provider can
        // point at an owner that is ready only later.
        val store = storeOwnerProvider().viewModelStore
        // Falls back to the fragment's default extras when no provider is set or it yields null
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The null third argument leaves the store key to Koin's default, so repeated calls
        // against the same store get the same instance back.
        return resolveViewModel(
            LoginViewModel12::class,
            store,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parametersProvider
        )
    }
}
