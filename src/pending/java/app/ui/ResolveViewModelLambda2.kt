/*
 * Lazy factory for LoginViewModel4: when invoked, it takes the ViewModelStore from the owner
 * provider and resolves the view model through Koin, using the fragment's Koin scope and any given
 * qualifier, extras and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ResolveViewModelLambda2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> LoginViewModel4 {
    override fun invoke(): LoginViewModel4 {
        // The owner provider runs on every invoke, so the store is read when the view model is
        // resolved, not when this factory is built.
        val store = ownerProvider().viewModelStore
        // Fall back to the fragment's own creation extras when none are supplied.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            LoginViewModel4::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProvider
        )
    }
}
