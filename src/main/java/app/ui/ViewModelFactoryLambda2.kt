/*
 * A Koin definition that builds a ReactiveFetcher from two scope-resolved dependencies and ignores
 * the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFactoryLambda2: (Scope, ParametersHolder) -> ActivationLetterRepository {
    override fun invoke(s: Scope, p: ParametersHolder) = ReactiveFetcher(s.get(), s.get())
}
