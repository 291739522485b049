/*
 * Lazy producer that resolves LoginViewModel7 for a fragment through Koin. Each invoke passes a
 * fixed key to dispatch, which reduces it modulo a divisor derived from DispatchSeed and runs the
 * matching branch. That branch asks storeOwnerProducer for the ViewModelStore, takes creation
 * extras from extrasProducer or else the fragment's defaults, and resolves the view model within
 * the fragment's Koin scope with the given qualifier and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Lambda

@OptIn(KoinInternalApi::class)
class FragmentViewModelLambda7(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeOwnerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: ParametersDefinition?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = dispatch(78733)

    // Keys are matched modulo a divisor derived from DispatchSeed.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4015 -> {
                // The producer runs on every invoke, so the store comes from whichever owner it
                // returns at that moment.
                val ownerViewModelStore = storeOwnerProducer().viewModelStore
                val extras =
                    extrasProducer?.invoke()
                        ?: fragment.defaultViewModelCreationExtras
                val koinScope = fragment.getKoinScope()

                return resolveViewModel(
                    LoginViewModel7::class,
                    ownerViewModelStore,
                    extras = extras,
                    qualifier = qualifier,
                    scope = koinScope,
                    parameters = parameters
                )
            }
        }
        // Keys matching no branch yield null instead of a view model.
        return null
    }
}
