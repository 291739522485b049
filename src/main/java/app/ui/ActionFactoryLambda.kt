/*
 * Koin definition lambda that builds a PatternHolder2. invoke forwards its scope and parameters
 * with a fixed selector, and dispatch accepts any selector and arguments.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActionFactoryLambda : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = resolveAction(136850, p1, p2)
    fun dispatch(selector: Int, vararg arguments: Any?): Any? = resolveAction(selector, *arguments)
    // The selector is reduced by the runtime key before it picks a branch.
    private fun resolveAction(selector: Int, vararg arguments: Any?): Any? = when (selector % (-630601215 xor SecureRandomSource.getSeedInt())) {
        // 4018 is the only remainder that builds anything, and the cast scope and holder go unused
        // here. Every other remainder returns null.
        4018 -> {
            val scope = arguments[0] as Scope
            val holder = arguments[1] as ParametersHolder

            PatternHolder2()
        }

        else -> null
    }
}
