package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a [HostViewModel] through Koin for [fragment]:
 * - the view model store comes from the owner returned by [ownerProvider]
 * - extras come from [extrasProvider], or the fragment's default extras
 *   when it is null or yields null
 */
class FragmentViewModelProvider5(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> HostViewModel {
    override fun invoke(): HostViewModel {
        val viewModelStore = ownerProvider().viewModelStore
        val viewModelExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val targetScope = fragment
            .getKoinScope()
        return resolveViewModel(HostViewModel::class, viewModelStore, null, viewModelExtras, qualifier, targetScope, parameters)
    }
}
