/*
 * Koin factory that builds a PageLoader2 from the PushTanService and RemoteStore resolved in the
 * given scope, ignoring the passed parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScopeFactory6 : Function2<Scope, ParametersHolder, PageLoader2> {

  override fun invoke(p1: Scope, p2: ParametersHolder): PageLoader2 {
    return PageLoader2(p1.get<PushTanService>(null, null), p1.get<RemoteStore>(null, null))
  }
}
