/*
 * Koin definition building each ChallengeService as a NetworkRepository whose dependency comes
 * from the given scope; parameters are ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFactory : (Scope, ParametersHolder) -> ChallengeService {

    override fun invoke(p1: Scope, p2: ParametersHolder): ChallengeService = createViewModel(p1, p2)

    private fun createViewModel(p1: Scope, p2: ParametersHolder): ChallengeService {
        return NetworkRepository(p1.get())
    }
}
