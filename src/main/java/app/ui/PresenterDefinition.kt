/*
 * Defines a Koin factory function that builds the ActivationCheckApi as a BiometricAuthenticator
 * from scope-resolved dependencies.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal  object PresenterDefinition : (Scope, ParametersHolder) -> ActivationCheckApi {
    override fun invoke(scope: Scope, holder: ParametersHolder): ActivationCheckApi {
        return dispatch(344400, scope, holder) as ActivationCheckApi
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode %
                (0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
            4018 -> run {
                val scope = args[0] as Scope;
                val holder = args[1] as ParametersHolder;
                // The three dependencies are resolved from the scope with no qualifier or
                // parameters, in the order account repository, remote store, biometry state.
                // Koin's get throws if any of them has no definition.
                BiometricAuthenticator(
                    scope.get<AccountRepository2>(
                        null,
                        null
                    ), scope.get<RemoteStore>(null, null), scope.get<BiometryStateSource>(null, null)
                )
            }

            else -> null
        }
    }
}
