/*
 * Resolves a LoginViewModel through Koin for a fragment. Every call reads the store owner and the
 * optional extras and parameter suppliers again, then passes them to resolveViewModel with the
 * fragment's Koin scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FragmentViewModelResolver3(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> LoginViewModel? {
    override fun invoke(): LoginViewModel? {
        return createViewModel(170055)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return createViewModel(code, *args)
    }

    private fun createViewModel(code: Int, vararg args: Any?): LoginViewModel? {
        // A LoginViewModel is resolved only when the remainder is 4015; otherwise null is
        // returned.
        return when (code % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4015 -> {
                val targetQualifier = qualifier
                // The owner supplier runs on each call, so the store it returns at that moment
                // decides which instance is reused or created.
                val targetStoreOwner = storeOwnerProvider().viewModelStore
                // Without an extras supplier, the fragment's default creation extras are used,
                // such as its arguments and saved state.
                val targetExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
                val targetScope = fragment.getKoinScope()
                resolveViewModel(
                    LoginViewModel::class,
                    targetStoreOwner,
                    extras = targetExtras,
                    qualifier = targetQualifier,
                    scope = targetScope,
                    parameters = parametersProvider
                )
            }
            else -> null
        }
    }

}
