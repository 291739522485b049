/*
 * Koin definition that returns a new IntentSubject as the IntentSource on every invocation,
 * ignoring its arguments.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeDefinitionFactory : Function2<Scope,
        ParametersHolder, IntentSource> {
    override fun invoke(scope: Scope, event: ParametersHolder) = IntentSubject()
}
