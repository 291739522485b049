/*
 * Lazily resolves an OnboardingViewModel through Koin, using a fragment, an optional qualifier and
 * caller-supplied providers for the store, creation extras and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelResolverLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : Function0<Any?> {
    /**
     * 95337 modulo 8302 is 4015, so invoking it always runs the resolution branch.
     */
    override fun invoke(): Any? = dispatch(95337)

    // Selects the operation by key modulo 8302.
    private fun dispatch(key: Int, vararg args: Any?): Any? = when (key % 8302) {
        4015 -> {
            // The store owner provider is called on each invoke, so the owner can be chosen after
            // construction.
            val viewModelStore = storeOwnerProvider().viewModelStore
            // When no extras provider is given, or it returns null, the fragment's default
            // creation extras are used.
            val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
            val koinScope = fragment.getKoinScope()
            resolveViewModel(
                OnboardingViewModel::class,
                viewModelStore,
                extras = extras,
                qualifier = qualifier,
                scope = koinScope,
                parameters = parametersProvider
            )
        }
        else -> null
    }
}
