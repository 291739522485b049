/*
 * Koin-backed lazy provider for AccountMarketingViewModel within a fragment. Each call looks up
 * the owner's ViewModelStore, picks creation extras and the fragment's Koin scope, and delegates
 * to resolveViewModel. That returns the instance already held by the store or creates one with the
 * qualifier and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FragmentViewModelProvider2(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProvider: () -> ViewModelStoreOwner,
  private val extrasProvider: (() -> CreationExtras)?,
  private val parametersProvider: (() -> ParametersHolder)?
) : () -> AccountMarketingViewModel {

    override fun invoke(): AccountMarketingViewModel {
        // The owner supplier is called at resolution time, not at construction, so the owner can
        // be another fragment or the activity.
        val viewModelStore = ownerProvider().viewModelStore
        // Supplied extras win, and the fragment's defaults are used only when no extras supplier
        // was given.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The parameter supplier is passed through unevaluated, so parameters are built only if a
        // new instance is created.
        return resolveViewModel(
            AccountMarketingViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProvider
        )
    }
}
