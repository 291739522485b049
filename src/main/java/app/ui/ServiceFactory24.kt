/*
 * Koin factory that builds an ActivationPolicy from a dependency resolved under a runtime-decoded
 * name, an unqualified dependency from the scope, and the shared DecodedLabels instance;
 * parameters are unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ServiceFactory24 : ((Scope, ParametersHolder) -> StatefulDispatcher) {
    override fun invoke(
        source: Scope,
        parameters: ParametersHolder
    ): ActivationPolicy {
        return source.run {
            ActivationPolicy(get(named(StringDecoder.decode("",
                    ((KeyBase.key() xor 0x25962605) xor KeyOffset.key()).toShort()))),
                get(),
                DecodedLabels.instance)
        }
    }
}
