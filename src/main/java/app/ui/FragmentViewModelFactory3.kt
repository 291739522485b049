/*
 * Supplies a ScreenViewModel on demand by asking Koin to resolve a PhotoTanViewModel. It uses the
 * store of the owner returned by ownerProducer and the fragment's Koin scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FragmentViewModelFactory3(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras?)?,
    val parameters: (() -> ParametersHolder)?
) : () -> ScreenViewModel {
    /**
     * ownerProducer runs on every call, so the store is looked up afresh each time. Extras come
     * from extrasProducer when it is set and returns non-null; otherwise the fragment's default
     * creation extras are used.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ScreenViewModel = resolveViewModel(
        vmClass = PhotoTanViewModel::class,
        viewModelStore = this.ownerProducer()
            .viewModelStore,
        extras = this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras,
        qualifier = this.qualifier,
        scope = this.fragment.getKoinScope(),
        parameters = this.parameters
    )
}
