/*
 * Resolves LoginViewModel2 through Koin each time it is invoked, reading the store owner, the
 * creation extras and the fragment's Koin scope at call time rather than at construction.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> LoginViewModel2 {
    override fun invoke(): LoginViewModel2 {
        val viewModelStore = ownerProvider().viewModelStore
        // Falls back to the fragment's default creation extras when no extras provider was given.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(LoginViewModel2::class, viewModelStore, null,
            extras, qualifier, scope, parametersProvider)
    }
}
