/*
 * Koin factory that yields a fresh ConfigKeys when the selector's remainder is 4018.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeFactoryLambda : Function2<Scope, ParametersHolder, ConfigKeys> {

    /**
     * If dispatch returns null, this cast throws rather than returning.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ConfigKeys = dispatch(610064, p1, p2).let { it as ConfigKeys }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        val invs = 0xda69ca01.toInt() xor DispatchKey.value()

        if (selector % invs == 4018) return ConfigKeys()

        return null
    }
}
