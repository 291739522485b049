/*
 * Koin definition lambda that returns a SingleResultSource. Its 4018 case resolves an
 * AccountService from the scope and wraps it in a BackgroundLoader. The parameters are only
 * type-checked. The companion keeps one lazily created instance for registration.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WrapperFactory() : (Scope, ParametersHolder) -> SingleResultSource {
    private fun invokeSwitch(`$switchField`: Int, vararg `$args`: Any?): Any? {
        return when ((`$switchField` % 0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
            4018 -> {
                run {
                    val `$params`: Scope = `$args`[0] as Scope
                    `$args`[1] as ParametersHolder
                    // Unqualified lookup: the scope must hold exactly the AccountService
                    // definition or resolution fails.
                    val repository: AccountService = `$params`.get(AccountService::class, null, null)
                    BackgroundLoader(repository)
                }
            }
            else -> {
                null
            }
        }
    }

    fun dispatch(`$switchField`: Int, vararg `$args`: Any?): Any? = invokeSwitch(`$switchField`, *`$args`)

    override fun invoke(p1: Scope, p2: ParametersHolder): SingleResultSource {
        // Any case other than 4018 returns null, which this cast to a non-null SingleResultSource
        // rejects.
        return invokeSwitch(468930, p1, p2) as app.ui.SingleResultSource
    }

    companion object {
        val instance: (Scope, ParametersHolder) -> app.ui.SingleResultSource by lazy {
            WrapperFactory()
        }
    }
}
