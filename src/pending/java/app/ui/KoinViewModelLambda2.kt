/*
 * Resolves an ActivityViewModel through Koin on each call. It uses a fragment together with
 * optional producers for the ViewModel store owner, the creation extras and the parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves ActivityViewModel through Koin for the given fragment.
@OptIn(KoinInternalApi::class)
class KoinViewModelLambda2(
    @JvmField val fragment: Fragment,
    @JvmField val qualifier: Qualifier?,
    @JvmField val ownerProducer: Function0<ViewModelStoreOwner>,
    @JvmField val extrasProducer: Function0<CreationExtras?>?,
    @JvmField val parameters: Function0<ParametersHolder>?
) : Lambda<ActivityViewModel>(0), Function0<ActivityViewModel> {

    override fun invoke(): ActivityViewModel {
        // The owner producer is called on every invoke, so the store comes from whichever owner it
        // returns at that moment.
        val viewModelStore = ownerProducer.invoke().viewModelStore
        // The fragment's default creation extras are used when there is no extras producer or when
        // the producer returns null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        // The Koin scope comes from the fragment. The qualifier and parameter producer are
        // forwarded unchanged.
        return resolveViewModel(ActivityViewModel::class, viewModelStore, null, extras, qualifier, koinScope, parameters)
    }
}
