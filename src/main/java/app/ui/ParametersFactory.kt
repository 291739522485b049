/*
 * Koin factory that builds a new Sha256Provider on each matching call, ignoring the scope and
 * parameters. invoke() casts the route result, and dispatch() returns null for ids outside the
 * handled remainder.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ParametersFactory : Function2<Scope, ParametersHolder, Sha256Provider> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Sha256Provider {
        return route(277984, scope, parametersHolder) as Sha256Provider
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return route(id, *args)
    }

    // Picks the body for a call id; the divisor is derived from DispatchKey.
    private fun route(id: Int, vararg args: Any?): Any? {
        return when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4018 -> Sha256Provider()
            else -> null
        }
    }
}
