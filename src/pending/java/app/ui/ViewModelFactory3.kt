/*
 * Koin definition that resolves a ManagePecairtGateway from the scope and wraps it in a new
 * CachedPageLoader, ignoring the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelFactory3 : (Scope, ParametersHolder) -> PageLoader {

  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): PageLoader {
    val component: ManagePecairtGateway = scope.get()
    return CachedPageLoader(component)
  }


  /**
   * Shared instance, exposed as a static field for Java callers.
   */
  companion object {
    @JvmField
    val INSTANCE = ViewModelFactory3()
  }
}
