/*
 * Produces a PhotoTanViewModel5 for a fragment through Koin. invoke routes into dispatch, whose
 * matching branch gathers the ViewModelStore, the creation extras and the Koin scope and passes
 * them to resolveViewModel. The store and extras producers are called on each resolution, not at
 * construction.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FragmentViewModelResolver6(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras?)?,
    val parameters: (() -> ParametersHolder)?,
) : () -> PhotoTanViewModel5 {

    override fun invoke(): PhotoTanViewModel5 = dispatch(717987) as PhotoTanViewModel5

    // The selector is reduced modulo a key computed at runtime.
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> {
                val viewModelStore = storeProducer().viewModelStore
                // Extras from the caller take priority; a missing producer, or one that returns
                // null, falls back to the fragment's default creation extras.
                val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()
                // No explicit key is passed here, and the optional qualifier and parameters go
                // through unchanged.
                resolveViewModel(
                    PhotoTanViewModel5::class,
                    viewModelStore,
                    null,
                    extras,
                    qualifier,
                    koinScope,
                    parameters
                )
            }

            else -> null
        }
    }
}
