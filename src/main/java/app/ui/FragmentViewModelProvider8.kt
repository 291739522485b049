/*
 * Resolves a WelcomeViewModel through Koin for a fragment, intended for lazy use. Each invoke
 * fetches the store owner, chooses creation extras, then asks Koin's resolveViewModel for the
 * instance in that store.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FragmentViewModelProvider8(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersDefinition: (() -> ParametersHolder)?
) : () -> WelcomeViewModel {

    override fun invoke(): WelcomeViewModel {
        val storeOwner = ownerProducer.invoke()
        val viewModelStore = storeOwner.viewModelStore
        // Caller-supplied extras take precedence; with no producer, the fragment's default
        // creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        // The null third argument is the key; the scope comes from the fragment, and
        // parametersDefinition is forwarded without being invoked here.
        return resolveViewModel(
            WelcomeViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parametersDefinition
        )
    }
}
