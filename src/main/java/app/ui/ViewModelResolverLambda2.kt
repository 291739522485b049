/*
 * Resolves a ProviderStateViewModel for a fragment through Koin, using the view model store of a
 * supplied owner and the fragment's own Koin scope.
 */
package app.ui

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ViewModelResolverLambda2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val scopeProvider: (() -> ParametersHolder)?,
) : () -> ProviderStateViewModel {

    /**
     * Both providers are read on every call, so the owner and extras come from the moment of
     * resolution, not construction.
     */
    override fun invoke(): ProviderStateViewModel {
        val owner = ownerProvider()
        // Falls back to the fragment's default extras when none are supplied
        val extras: CreationExtras =
            extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras

        // The scope comes from the fragment even when the store owner is another component.
        val scope = (fragment as ComponentCallbacks).getKoinScope()

        // The scopeProvider is passed uninvoked as the parameters source.
        return resolveViewModel(
            vmClass = ProviderStateViewModel::class,
            viewModelStore = owner.viewModelStore,
            key = null,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = scopeProvider,
        )
    }
}
