/*
 * Resolves the fragment's CredentialsViewModel through Koin on each invocation, so it can serve as
 * a lazy initializer. The store comes from the owner producer, and the fragment's Koin scope
 * supplies dependencies. Creation extras fall back to the fragment's defaults when there is no
 * extras producer or it returns null.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelLazyLambda(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val viewModelStoreOwnerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras?)?,
    val parameters: (() -> ParametersHolder)?
) : () -> CredentialsViewModel {
    override fun invoke(): CredentialsViewModel = resolveViewModel(
        CredentialsViewModel::class,
        viewModelStoreOwnerProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameters
    )
}
