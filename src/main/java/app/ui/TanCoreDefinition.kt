/*
 * Koin factory function that builds a new PushTanChallengeCheckerImpl on each call and returns it
 * as a PushTanChallengeVerifier; it ignores the scope and parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TanCoreDefinition : Function2<Scope, ParametersHolder, PushTanChallengeVerifier> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PushTanChallengeVerifier = PushTanChallengeCheckerImpl()
}
