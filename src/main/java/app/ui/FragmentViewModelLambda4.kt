/*
 * Resolves LoginViewModel11 through Koin for a fragment. On each invoke it asks the owner producer
 * for a ViewModelStore, chooses the creation extras, and resolves the view model in the fragment's
 * Koin scope using the given qualifier and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FragmentViewModelLambda4(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<LoginViewModel11> {

    override fun invoke(): LoginViewModel11 {
        val viewModelClass = LoginViewModel11::class
        val viewModelStore = this.ownerProducer.invoke().viewModelStore
        // Custom extras take priority; when the producer is absent or returns null, the fragment's
        // default creation extras are used instead.
        val extras = this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            viewModelClass,
            viewModelStore,
            null,
            extras,
            this.qualifier,
            this.fragment.getKoinScope(),
            this.parameters
        )
    }
}
