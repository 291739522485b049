/*
 * Koin factory that builds an Initializer by resolving AccountService from the scope and wrapping
 * it in a CompletableWrapper.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactoryLambda11 : (Scope, ParametersHolder) -> Initializer {
    /**
     * The cast throws if dispatch returns null for an unmatched remainder.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Initializer =
        dispatch(269682, scope, holder) as Initializer

    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0xda69ca01.toInt() xor SeedSource.getSeedInt())) {
        4018 -> {
            val scope = args[0] as Scope
            val holder = args[1] as ParametersHolder
            CompletableWrapper(
                accountService = scope.get<AccountService>(null, null)
            )
        }
        else -> null
    }
}
