/*
 * Serves as a Koin definition: invoke passes the scope through dispatch, where remainder 4018
 * resolves both dependencies from that scope and returns a new PageRepositoryImpl.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds a [PageRepositoryImpl] from the scope's gateway and address store. */
object ServiceFactory6 : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        return dispatch(311192, scope, holder)
    }

    fun dispatchCall(key: Int, vararg args: Any?): Any? {
        return dispatch(key, *args)
    }

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt())) {
            4018 -> {
                // args[0] must be a Scope, and each get throws if Koin has no definition for that
                // type.
                val scope = args[0] as Scope
                val store = scope.get<AccountRepository2>()
                val gateway = scope.get<PhotoTanGateway2>()
                return PageRepositoryImpl(gateway, store)
            }
            else -> null
        }
    }
}
