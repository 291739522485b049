/*
 * Builds an AsyncCompletableRepository for Koin by resolving AuthService from the given scope; the
 * parameters holder is not read.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DependencyFactory5 : Function2<Scope, ParametersHolder, AsyncCompletableRepository> {
  override fun invoke(scope: Scope, holder: ParametersHolder): AsyncCompletableRepository = scope.get<AuthService>(AuthService::class).let { AsyncCompletableRepository(it) }
}
