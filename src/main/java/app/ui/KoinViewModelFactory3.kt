/*
 * Serves as a Koin definition that builds a push-TAN object from four dependencies resolved in the
 * calling scope. invoke forwards the scope and parameters to a selector-driven handler and casts
 * its result to the declared return type.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KoinViewModelFactory3: (Scope, ParametersHolder) -> PushTanChallengeHandler3 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PushTanChallengeHandler3 {
        return handleCreate(493836, scope, parameters) as PushTanChallengeHandler3
    }
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleCreate(i, *os)
    }
    private fun handleCreate(i: Int, vararg os: Any?): Any? {
        when (i % (0xDA69CA01.toInt() xor SeedProvider.view())) {
            // Each dependency is fetched by type alone, with no qualifier and no parameters. If
            // any type has no definition in the scope, Koin throws before the fetcher is built.
            4018 -> {
                val scope = os[0] as Scope
                val parameters = os[1] as ParametersHolder
                return PushTanTransactionFetcher(scope.get<TransactionBuilder>(TransactionBuilder::class, null, null), scope.get<OneSpanRepository>(OneSpanRepository::class, null, null), scope.get<OneSpanAccountSource>(OneSpanAccountSource::class, null, null), scope.get<OneSpanAccountRegistrar>(OneSpanAccountRegistrar::class, null, null))
            }
            else -> return null
        }
    }
}
