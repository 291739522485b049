/*
 * A Koin definition function that ignores its scope and parameters and returns a new
 * DefaultEventSource on every call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Создает [DefaultEventSource].
 */
object ScopeInstanceFactory : (Scope, ParametersHolder) -> EventSource
{
    override fun invoke(
            scope: Scope,
            params: ParametersHolder,
    ): EventSource
    {
        return DefaultEventSource()
    }
}
