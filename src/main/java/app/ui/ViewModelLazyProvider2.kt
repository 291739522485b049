package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ViewModelLazyProvider2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val scopeProvider: ParametersDefinition?,
) : () -> BiometricLoginViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): BiometricLoginViewModel {
        val store = storeOwnerProvider().viewModelStore
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scopeToUse = fragment.getKoinScope()
        return resolveViewModel(
            BiometricLoginViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scopeToUse,
            parameters = scopeProvider,
        )
    }
}
