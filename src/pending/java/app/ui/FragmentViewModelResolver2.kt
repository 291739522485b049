/*
 * Resolves a LoginViewModel4 through Koin each time it is invoked. It uses the store of the owner
 * produced at call time. Creation extras fall back to the fragment's defaults. The fragment's Koin
 * scope supplies the dependencies.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FragmentViewModelResolver2(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: (() -> ParametersHolder)?,
) : Function0<Any> {
    override fun invoke(): Any {
        // Calling the producer here, not at construction, defers reading the store until
        // resolution happens.
        val storeOwner: ViewModelStoreOwner = ownerProducer.invoke()
        val viewModelStore: ViewModelStore = storeOwner.viewModelStore
        val extrasCreator: (() -> CreationExtras)? = extrasProducer
        val extrasResult: CreationExtras = extrasCreator?.invoke()
            ?: this.fragment.defaultViewModelCreationExtras
        // The parameters producer is handed over without being invoked, and it may be null.
        val paramCreator: (() -> ParametersHolder)? = parametersProducer
        return resolveViewModel(
            LoginViewModel4::class,
            viewModelStore,
            null,
            extrasResult,
            qualifier,
            this.fragment.getKoinScope(),
            paramCreator,
        )
    }
}
