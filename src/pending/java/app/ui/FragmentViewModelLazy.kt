/*
 * Resolves a MainViewModel2 through Koin on behalf of a fragment. The store comes from the owner
 * factory, the creation extras from the optional provider or the fragment's defaults, and the
 * scope from the fragment. invoke and dispatch both go through resolve, which returns null unless
 * the seed-dependent remainder is 4015.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FragmentViewModelLazy(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeOwner: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras?)?,
    val scopeProvider: (() -> ParametersHolder)?
) : () -> Any? {
    override fun invoke(): Any? = resolve(444021)

    fun dispatch(i: Int, vararg os: Any?): Any? = resolve(i, *os)

    private fun resolve(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> {
                val fragment = this.fragment
                val qualifier = this.qualifier
                val storeOwner: () -> ViewModelStoreOwner = this.storeOwner
                val extrasProvider = this.extrasProvider
                val scopeProvider = this.scopeProvider
                // The owner factory is called on each resolve rather than at construction.
                val viewModelStore = storeOwner().viewModelStore
                // A null provider and a provider that returns null both fall back to the
                // fragment's default extras.
                val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
                val orCreateKotlinClass = MainViewModel2::class
                val koinScope = fragment.getKoinScope()
                // scopeProvider is passed through unchanged as the parameters source and may be
                // null.
                return resolveViewModel(
                    orCreateKotlinClass,
                    viewModelStore,
                    null,
                    extras,
                    qualifier,
                    koinScope,
                    scopeProvider
                )
            }
            else -> return null
        }
    }
}
