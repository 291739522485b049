/*
 * Supplies a PhotoTanViewModel2 when invoked, so it can serve as a factory lambda. It resolves the
 * view model through Koin against the view-model store of whatever owner ownerProvider returns at
 * call time.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val scopeProvider: ParametersDefinition?,
) : () -> PhotoTanViewModel2 {
    override operator fun invoke(): PhotoTanViewModel2 {
        // Extras come from extrasProvider, or from the fragment's defaults when there is no
        // provider or it returns null. The key stays null, the scope is the fragment's Koin scope,
        // and scopeProvider is passed as the parameters definition.
        return resolveViewModel(
            PhotoTanViewModel2::class,
            ownerProvider().viewModelStore,
            null,
            extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            scopeProvider
        )
    }
}
