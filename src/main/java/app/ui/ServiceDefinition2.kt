/*
 * Defines a Koin factory function that supplies ActivationStepHandler by resolving LinkApi from
 * the scope with no qualifier or parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceDefinition2 : (Scope, ParametersHolder) -> ActivationStepHandler {
    override fun invoke(scope: Scope, holder: ParametersHolder): ActivationStepHandler {
        return dispatch(70434, scope, holder) as ActivationStepHandler
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode %
                (0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
            4018 -> run {
                val scope = args[0] as Scope;
                val holder = args[1] as ParametersHolder;
                // The resolved LinkApi is returned unchanged and then cast to
                // ActivationStepHandler in invoke, so it must implement that type or a
                // ClassCastException follows.
                scope.get<LinkApi>(null, null)
            }

            else -> null
        }
    }

}
