/*
 * A Koin definition function that builds a CredentialsViewModel from scope dependencies plus a
 * BiometryConfig supplied by the caller.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PresenterFactory : (Scope, ParametersHolder) -> CredentialsViewModel {
  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): CredentialsViewModel {
    // The config is taken from the first injection parameter, so callers must pass it at position
    // 0.
    val config: BiometryConfig = parametersHolder.elementAt(0, BiometryConfig::class)
    return CredentialsViewModel(scope.get(),
        scope.get(),
        config,
        scope.get(StringSubjectHolder::class))
  }
}
