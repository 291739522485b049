/*
 * Resolves a CheckInfoViewModel through Koin each time it is invoked, placing it in the
 * ViewModelStore of whatever owner the producer returns. The fragment supplies the Koin scope and
 * the fallback creation extras, and the qualifier and parameters producer are passed straight
 * through.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MoreInfoViewModelLazy : Function0<CheckInfoViewModel> {
    @JvmField
    val fragment: Fragment

    @JvmField
    val qualifier: Qualifier?

    @JvmField
    val storeOwnerProducer: Function0<ViewModelStoreOwner>

    @JvmField
    val extrasProducer: Function0<CreationExtras>?

    @JvmField
    val parametersProducer: Function0<ParametersHolder>?

    constructor(fragment: Fragment, qualifier: Qualifier?, storeOwnerProducer: Function0<ViewModelStoreOwner>, extrasProducer: Function0<CreationExtras>?, parametersProducer: Function0<ParametersHolder>?)  {
        this.fragment = fragment
        this.qualifier = qualifier
        this.storeOwnerProducer = storeOwnerProducer
        this.extrasProducer = extrasProducer
        this.parametersProducer = parametersProducer
    }

    override fun invoke(): CheckInfoViewModel {
        // Explicit extras win; only when extrasProducer is null are the fragment's default
        // creation extras used. The store owner producer is called on every invoke, so the owner
        // it returns decides which store holds the instance.
        return resolveViewModel(CheckInfoViewModel::class, this.storeOwnerProducer.invoke().viewModelStore, null, this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras, this.qualifier, this.fragment.getKoinScope(), this.parametersProducer)
    }

}
