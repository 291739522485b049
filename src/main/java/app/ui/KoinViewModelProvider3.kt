package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [TanConfirmViewModel2] through Koin in the store of the owner returned by
 * [viewModelStoreOwnerProducer], using the fragment's Koin scope.
 *
 * @param fragment The fragment whose Koin scope and default creation extras are used
 * @param qualifier Koin qualifier
 * @param viewModelStoreOwnerProducer [ViewModelStoreOwner] definition
 * @param extrasProducer [CreationExtras] definition
 */
class KoinViewModelProvider3(val fragment: Fragment, val qualifier: Qualifier?, val viewModelStoreOwnerProducer: (() -> ViewModelStoreOwner), val extrasProducer: (() -> CreationExtras?)?, val ownerProducer: ParametersDefinition?) : Lambda<TanConfirmViewModel2?>(0), Function0<TanConfirmViewModel2?> {
    override fun invoke(): TanConfirmViewModel2? = resolveViewModel(
        TanConfirmViewModel2::class,
        viewModelStoreOwnerProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        ownerProducer
    )
}
