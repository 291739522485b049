/*
 * Resolves a LoginViewModel8 through Koin for a fragment. Each call gets the store from the owner
 * producer, picks creation extras, and asks the fragment's Koin scope for the view model held in
 * that store, creating one if absent.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FragmentViewModelProvider14(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factoryProducer: (() -> ParametersHolder)?,
) : Function0<LoginViewModel8> {
    override fun invoke(): LoginViewModel8 {
        // The owner is produced at call time, so the store belongs to whichever owner the producer
        // returns then.
        val store = ownerProducer().viewModelStore
        // Extras from the producer win, and the fragment's default extras are used only when no
        // producer is given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel<LoginViewModel8>(
            LoginViewModel8::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            factoryProducer
        )
    }
}
