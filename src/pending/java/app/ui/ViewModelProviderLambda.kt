/*
 * Each call resolves a TransactionViewModel3 through Koin, stored in the view model store of
 * whichever owner ownerProvider returns, within the fragment's Koin scope. The providers run on
 * each call, not at construction.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelProviderLambda(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras?)?,
    val parametersProvider: (() -> ParametersHolder)?,
) : Function0<TransactionViewModel3> {
  /**
   * Extras fall back to the fragment's default creation extras when extrasProvider is absent or
   * returns null.
   */
  override fun invoke(): TransactionViewModel3 = resolveViewModel(
      viewModelStore = ownerProvider().viewModelStore,
      extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
      scope = fragment.getKoinScope(),
      vmClass = TransactionViewModel3::class,
      qualifier = qualifier,
      parameters = parametersProvider)
}
