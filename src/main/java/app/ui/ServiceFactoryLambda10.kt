/*
 * Koin factory that builds an AccountListSource around a repository resolved from the given scope.
 * Both invoke and dispatch route through createService, which is keyed by a seed-derived
 * remainder.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactoryLambda10 : Lambda<AccountRepository2>(
    SeedState.getStateKey().let { (it or 0xf2d6ec6) and (it.inv() or 254635718.inv()) },
), Function2<Scope, ParametersHolder, AccountRepository2> {

    override fun invoke(scope: Scope, params: ParametersHolder): AccountRepository2 {
        // The cast throws when the id misses 4018, because the fallthrough yields null.
        return createService(352702, scope, params) as AccountRepository2
    }

    fun dispatch(
        id: Int,
        vararg args: Any?,
    ): Any? {
        return createService(id, *args)
    }

    private fun createService(
        id: Int,
        vararg args: Any?,
    ): Any? {
        when (id % (0xda69ca01.toInt() xor DispatchSeed.getStateKey())) {
            4018 -> {
                val scope: Scope = args[0] as Scope
                val params: ParametersHolder = args[1] as ParametersHolder
                // With a null qualifier and null parameters, Koin resolves the default definition
                // for that class and throws if none is registered.
                return AccountListSource(scope.get(OneSpanAccountRepository::class, null, null))
            }
        }
        return null
    }
}
