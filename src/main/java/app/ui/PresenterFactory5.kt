/*
 * Builds a PhotoTanViewModel3 for Koin by resolving its four dependencies from the calling scope.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PresenterFactory5 : Function2<Scope, ParametersHolder, PhotoTanViewModel3> {
  /**
   * Parameters passed by the caller are ignored, and each dependency is looked up by class alone,
   * so a missing binding fails the resolve.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): PhotoTanViewModel3 =
      PhotoTanViewModel3(scope.get(clazz=Provider::class,  qualifier=null,  parameters=null),
  scope.get<AccountStore>(clazz=AccountStore::class,  qualifier=null,  parameters=null),
  scope.get<TanRequestApi>(clazz=TanRequestApi::class,  qualifier=null,  parameters=null),
  scope.get<StateListener>(clazz=StateListener::class,  qualifier=null,  parameters=null))
}
