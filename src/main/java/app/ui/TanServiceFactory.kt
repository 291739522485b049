/*
 * Koin factory that resolves an unqualified ValueProvider2 from the scope and wraps it in
 * SafeCallback. The parameters are cast but unused, and other remainders return null.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TanServiceFactory : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(693084, p1, p2)

    fun dispatch(_opcode: Int, vararg _args: Any?): Any? {
        return when (_opcode % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            4018 -> {
                val it = _args[0] as Scope
                val params = _args[1] as ParametersHolder
                SafeCallback(it.get<ValueProvider2>(ValueProvider2::class, null, null))
            }
            else -> null
        }
    }
}
