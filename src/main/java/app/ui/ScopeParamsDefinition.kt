/*
 * A Koin definition that ignores scope and parameters and returns a new SubjectHolder3 as the
 * SignalSource.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeParamsDefinition : Function2<Scope, ParametersHolder, SignalSource> {

    override fun invoke(p1: Scope, p2: ParametersHolder): SignalSource {
        return SubjectHolder3()
    }
}
