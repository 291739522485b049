/*
 * Builds a PhotoTanViewModel8 on demand through Koin, tied to the fragment's Koin scope and to the
 * view model store of an owner supplied later.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class FragmentViewModelFactory5(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PhotoTanViewModel8 {

    /**
     * Each call asks storeProducer for its owner again; a null extrasProducer falls back to the
     * fragment's default creation extras, and parameters is handed on unevaluated.
     */
    override fun invoke(): PhotoTanViewModel8 = resolveViewModel(
        vmClass = PhotoTanViewModel8::class, viewModelStore = storeProducer().viewModelStore, extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters
    )
}
