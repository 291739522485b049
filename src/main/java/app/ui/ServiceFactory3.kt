/*
 * Serves as a Koin factory for a RemoteStore: it looks up a OneSpanAccountRepository in the given
 * scope and wraps it in a new OneSpanAccountUseCase, ignoring the parameters holder.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactory3 : (Scope, ParametersHolder) -> RemoteStore {

    override fun invoke(p1: Scope, p2: ParametersHolder): RemoteStore = dispatch(62132, p1, p2) as RemoteStore

    fun dispatch(i: Int, vararg args: Any?): RemoteStore? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val scope = args[0] as Scope
                // Each call builds a new use case, and the repository must already be defined in
                // the scope.
                scope.get<OneSpanAccountRepository>()
                    .let { OneSpanAccountUseCase(it) }
            }
            else -> null
        }
    }
}
