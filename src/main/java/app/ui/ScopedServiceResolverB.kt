/*
 * Koin definition resolving a LinkApi from the given scope; invoke passes the scope and parameters
 * to dispatch.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopedServiceResolverB : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = dispatch(767802, p1, p2)

    fun dispatch(i: Int, vararg o: Any?): Any? = apply(i, *o)

    private fun apply(i: Int, vararg o: Any?): Any? {
        return when ((i % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt()))) {
            4018 -> {
                val scope = o[0] as Scope
                // No qualifier or parameters are passed, so the ParametersHolder argument goes
                // unused.
                scope.get<LinkApi>(LinkApi::class, null, null)
            }
            else -> null
        }
    }
}
