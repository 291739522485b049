/*
 * Koin definition that builds a BiometricAvailability from the scope's Context and returns it
 * typed as PagerAction.
 */
package app.ui

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextDefinitionLambda : (Scope, ParametersHolder) -> PagerAction {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        BiometricAvailability(scope.get<Context>())
}
