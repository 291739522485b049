/*
 * Resolves a PhotoTanViewModel2 through Koin for a fragment, packaged as a zero-argument function.
 * invoke delegates to dispatch, whose branch gathers the store, creation extras and scope before
 * calling resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class FragmentViewModelProvider11(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeOwnerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras?)?,
    val parametersProvider: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any = dispatch(45525) as Any

    fun dispatch(i: Int, vararg obj: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchSeed.getSeedInt())) {
        4015 -> {
            // The owner is fetched anew on each call, so the store comes from whatever the
            // provider returns at that moment.
            val owner: ViewModelStoreOwner = storeOwnerProvider()
            val store = owner.viewModelStore
            // Extras fall back to the fragment's defaults when no provider is given or the
            // provider returns null.
            val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
            val scope: Scope = fragment.getKoinScope()
            val modelClass = PhotoTanViewModel2::class
            // The null third argument is the key; the qualifier and parameters pass through
            // unchanged.
            val from = resolveViewModel(
                modelClass,
                store,
                null,
                extras,
                qualifier,
                scope,
                parametersProvider
            )
            from
        }

        else -> null
    }

}
