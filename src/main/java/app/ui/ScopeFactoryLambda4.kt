/*
 * Koin factory that builds OneSpanAccountRepository2 from a dependency resolved in the scope,
 * ignoring the passed parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeFactoryLambda4 : (Scope, ParametersHolder) -> OneSpanAccountSource {
  override fun invoke(scope: Scope, holder: ParametersHolder): OneSpanAccountSource {
    return OneSpanAccountRepository2(scope.get())
  }
}
