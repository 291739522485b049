/*
 * Resolves a ChallengeViewModel through Koin for a fragment each time it is invoked. It reads the
 * store from the supplied owner provider, picks the creation extras and takes the fragment's Koin
 * scope. It then passes these, with the qualifier and the parameter provider, to resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class FragmentViewModelLambda2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: () -> ParametersHolder,
) : Function0<ChallengeViewModel> {

    override fun invoke(): ChallengeViewModel {
        val viewModelStore = storeOwnerProvider().viewModelStore
        // Falls back to the fragment's default creation extras when no extras provider is given or
        // when it returns null.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            ChallengeViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProvider,
        )
    }
}
