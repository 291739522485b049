/*
 * Koin factory that resolves a PushTanService, an AsyncActionApi and a OneSpanAccountRepository
 * from the scope. It combines them into a PushTanChallengeSource2, which is returned as a
 * PushTanChallengeSource.
 */
package app.ui

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryFactory2 : Function2<Scope, ParametersHolder, PushTanChallengeSource> {

    override fun invoke(p1: Scope, p2: ParametersHolder): PushTanChallengeSource {
        @Suppress("UNCHECKED_CAST")
        return dispatchResolve(726292, p1, p2) as PushTanChallengeSource
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchResolve(code, *args)

    private fun dispatchResolve(code: Int, vararg args: Any?): Any? {
        // Only a remainder of 4018 after dividing by the seed-mixed divisor builds the source.
        // Other remainders return null, which the non-null cast in invoke rejects.
        when (code % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
            4018 -> {
                val parms = args[0] as Scope
                val indexMap = args[1] as ParametersHolder

                val service = parms.get<PushTanService>(PushTanService::class, null, null)
                val subscriber = parms.get<AsyncActionApi>(AsyncActionApi::class, null, null)
                val toggle = parms.get<OneSpanAccountRepository>(OneSpanAccountRepository::class, null, null)
                // The arguments go in lookup order: the service, the async action API, then the
                // account repository.
                val model = PushTanChallengeSource2(service, subscriber, toggle)

                return model
            }
            else -> return null
        }
    }

}
