/*
 * Resolves PostLoginViewModel2 through Koin for a fragment, on demand. When invoked, it asks the
 * owner provider for a ViewModelStoreOwner and takes that owner's store. It takes creation extras
 * from the supplied provider, or else falls back to the fragment's defaults. It then passes these
 * to resolveViewModel, together with the qualifier, the fragment's Koin scope and the parameter
 * definition.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FragmentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: ParametersDefinition?
) : Function0<PostLoginViewModel2?> {
    override fun invoke(): PostLoginViewModel2? {
        // The owner is obtained at invocation, not at construction, so the provider is consulted
        // each time the factory runs.
        val viewModelStoreOwner = ownerProvider.invoke()
        val store = viewModelStoreOwner.viewModelStore
        // The fragment's default extras are used both when no provider was given and when the
        // provider returns null.
        val defaultExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val currentScope = fragment.getKoinScope()
        val parameters = parametersProvider
        return resolveViewModel(
            PostLoginViewModel2::class, store, null, defaultExtras, qualifier, currentScope, parameters
        )    }
}
