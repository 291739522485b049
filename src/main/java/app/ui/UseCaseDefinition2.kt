/*
 * Koin definition that builds an AsyncStringFetcher as the RemoteSource, takes its repository from
 * the scope and ignores any passed parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UseCaseDefinition2 :
    Function2<Scope, ParametersHolder, RemoteSource> {

    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder
    ): RemoteSource = AsyncStringFetcher(
        repository = scope.get()
    )
}
