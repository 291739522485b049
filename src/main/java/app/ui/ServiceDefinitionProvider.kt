/*
 * Koin definition that returns a new PushTanChallengeValidator on each call, ignoring scope and
 * parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceDefinitionProvider : (Scope, ParametersHolder) -> PushTanChallengeValidator {
    override fun invoke(_scope:Scope, _params:ParametersHolder) = PushTanChallengeValidator()
}
