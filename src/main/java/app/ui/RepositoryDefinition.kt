package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of the login navigator.
 */
object RepositoryDefinition : Function2<Scope, ParametersHolder, LoginNavigator> {

    /**
     * Dependency injection.
     *
     * @param scope scope
     * @param parametersHolder parameters holder
     */
    override operator fun invoke(scope: Scope,
                                 parametersHolder: ParametersHolder): LoginNavigator =
            PhotoTanLoginNavigator(scope.get(PushTanChallengeSource::class),
                    scope.get(Combiner::class))
}
