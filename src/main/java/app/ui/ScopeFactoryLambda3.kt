/*
 * Koin factory definition that supplies an AccountSplitter. invoke passes its scope and parameters
 * to int under a fixed id, and the matching branch ignores both and constructs a new
 * AccountSplitter2 on every call.
 */
package app.ui

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeFactoryLambda3 :
    Function2<Scope, ParametersHolder, AccountSplitter> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountSplitter =
        int(302890, scope, parametersHolder) as AccountSplitter

    fun dispatch(function: Int, vararg objects: Any?): Any? = int(function, *objects)

    // Selects the implementation by the call id modulo a seeded divisor.
    private fun int(function: Int, vararg objects: Any?): Any? {
        return when (function % (-630_601_215 xor seedInt)) {
            4018 -> AccountSplitter2()
            else -> null
        }
    }
}
