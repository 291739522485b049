/*
 * Resolves a TransactionViewModel for a fragment through Koin when invoked. Each call reads the
 * store owner, extras and parameter suppliers at that moment, so nothing is evaluated until the
 * view model is requested. The fragment's Koin scope and the given qualifier select the
 * definition.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FragmentViewModelProvider9(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : Function0<TransactionViewModel> {
    override operator fun invoke(): TransactionViewModel = run {
        val viewModelStore = storeOwnerProvider().viewModelStore
        // Caller-supplied extras take precedence, and without a supplier the fragment's default
        // creation extras are used.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The parameters supplier is passed on without being invoked, and the key is null.
        resolveViewModel(
            vmClass = TransactionViewModel::class,
            viewModelStore = viewModelStore,
            key = null,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider
        )
    }
}
