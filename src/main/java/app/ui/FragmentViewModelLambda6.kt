/*
 * Resolves LoginViewModel6 through Koin for a fragment. invoke passes a fixed selector to the
 * dispatcher, and the matching branch does the resolution. The view model store comes from the
 * supplied owner provider. The fragment's Koin scope supplies dependencies, and the qualifier and
 * parameters are passed on unchanged.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FragmentViewModelLambda6(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeOwnerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras?)?,
    val parametersProvider: ParametersDefinition?,
) : () -> LoginViewModel6 {

    override operator fun invoke(): LoginViewModel6 {
        return createViewModel(626665) as LoginViewModel6
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = createViewModel(selector, *args)

    private fun createViewModel(selector: Int, vararg args: Any?): Any? = when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4015 -> {
            // The owner provider is called each time this branch runs; its result is not cached
            // here.
            val ownerProvider = storeOwnerProvider()
            // Extras fall back to the fragment's default creation extras when extrasProvider is
            // absent or returns null.
            resolveViewModel(LoginViewModel6::class, ownerProvider.viewModelStore, extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parametersProvider)
        }

        else -> null
    }
}
