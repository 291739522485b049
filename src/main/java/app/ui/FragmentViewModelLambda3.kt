/*
 * Builds a PushRegistrationViewModel for a fragment through Koin. Each call takes the view model
 * store from the supplied owner and picks creation extras. It then resolves the view model in the
 * fragment's Koin scope with the given qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class FragmentViewModelLambda3(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeOwnerProvider: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: ParametersDefinition?
) : () -> PushRegistrationViewModel {
    override fun invoke(): PushRegistrationViewModel {
        val viewModelStore = storeOwnerProvider().viewModelStore
        // Uses the fragment's default creation extras when no extras producer was given.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val parametersFactory = parametersProducer
        return resolveViewModel(PushRegistrationViewModel::class, viewModelStore, extras = creationExtras, qualifier = qualifier, scope = (fragment as ComponentCallbacks).getKoinScope(), parameters = parametersFactory)
    }
}
