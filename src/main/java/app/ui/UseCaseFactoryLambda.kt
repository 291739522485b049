/*
 * Koin factory that supplies a PurposeChecker. invoke routes the scope through int with a fixed
 * id, and the matching branch builds a PurposeLoader.
 */
package app.ui

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UseCaseFactoryLambda :
    Function2<Scope, ParametersHolder, PurposeChecker> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PurposeChecker {
        return int(70434, scope, parametersHolder) as PurposeChecker
    }

    fun dispatch(function: Int, vararg objects: Any?): Any? = int(function, *objects)

    // Selects the implementation by the call id modulo a seeded divisor.
    private fun int(function: Int, vararg objects: Any?): Any? {
        return when (function % (-630_601_215 xor seedInt)) {
            4018 -> {
                val scope = objects[0] as Scope
                // Each constructor argument is resolved from the scope by its inferred parameter
                // type, so all three types must be registered with Koin, or resolution throws.
                PurposeLoader(
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }

            else -> null
        }
    }
}
