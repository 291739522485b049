/*
 * Supplies a fragment's LockViewModel on demand by passing the owner's ViewModelStore, creation
 * extras, qualifier, fragment Koin scope and optional parameters to Koin's resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [LockViewModel] of a fragment from the fragment's Koin scope.
 */
class ViewModelResolver6(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> LockViewModel {
    override fun invoke(): LockViewModel {
        val storeOwner = storeOwnerProvider()
        // Extras from the provider take precedence, and a missing provider or a null result falls
        // back to the fragment's default creation extras.
        val extras = this.extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            LockViewModel::class, storeOwner.viewModelStore,
            extras = extras, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = this.parametersProvider
        )
    }
}
