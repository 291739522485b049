/*
 * Koin definition that builds each BiometricKeyManager from the Context in the calling scope and
 * ignores passed parameters.
 */
package app.ui

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextServiceFactory2 : (Scope, ParametersHolder) -> BiometricKeyManager {

    override fun invoke(scope: Scope, parameters: ParametersHolder): BiometricKeyManager =
        BiometricKeyManager(scope.get<Context>())
}
