/*
 * Koin definition supplying ChallengeApi; each invocation returns a fresh PushTanChallengeMapper
 * and reads neither the scope nor the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeDefinitionLambda3 : Function2<Scope,
        ParametersHolder, ChallengeApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChallengeApi = PushTanChallengeMapper()
}
