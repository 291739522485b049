/*
 * Koin definition lambda that builds a BiometricLoginViewModel. invoke forwards the scope and
 * parameters to dispatchFactory. On its matching case, dispatchFactory takes a
 * BiometryActivationResultArgs from the parameters and resolves a Provider<ContentRepository3> and
 * a PhotoTanErrorMapper from the scope; any other remainder yields null.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TanProviderDefinition : Lambda<Any?>(0x51a7d886 xor 0x51a7d884), (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? =
        dispatchFactory(568554, scope, params)

    fun dispatchFactory(seed: Int, vararg args: Any?): Any? {
        return when (seed % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            4018 -> {
                val scope = args[0] as Scope
                val params = args[1] as ParametersHolder
                val factoryArg: BiometryActivationResultArgs =
                    params.elementAt(0, BiometryActivationResultArgs::class)
                val provider: Provider<ContentRepository3> = scope.get()
                val errorMapper: PhotoTanErrorMapper = scope.get()
                // Both dependencies must be resolvable from the same scope that runs this
                // definition.
                BiometricLoginViewModel(provider, errorMapper, factoryArg)
            }
            else -> null
        }
    }
}
