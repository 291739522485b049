package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// What ChallengeViewModel and ModuleInitializer4 (AppModule9) call.

/** The arguments ChallengeViewModel reads. */
data class ParametersHolderImpl(val challengeId: String, val challenge: PushTanChallenge)

/** The factory of [ChallengeViewModel], its arguments a parameter. */
object DependencyFactoryLambda : (Scope, ParametersHolder) -> ChallengeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ChallengeViewModel(parameters.get(), scope.get(), scope.get())
}
