/*
 * Acts as a Koin definition lambda that builds a PhotoTanViewModel5 from a scope. Invoke passes
 * the scope and parameters to createService, which resolves five dependencies and then constructs
 * the model.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeServiceFactory2 : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    private fun createService(dispatchId: Int, vararg args: Any?): Any? {
        // Any id whose remainder misses the case returns null, so no view model is built.
        return when (dispatchId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val scope = args[0] as Scope
                // The parameters are only cast and never read; the cast still throws for null or
                // for a wrong type.
                args[1] as ParametersHolder
                // Dependencies are resolved in this order before the view model is built
                val errorMapper = scope.get<PhotoTanErrorMapper>()
                val provider = scope.get<Provider>()
                val aliasDataSource = scope.get<AliasDataSource>()
                val challengeRepository = scope.get<ChallengeRepository>()
                val sessionGateway = scope.get<SessionGateway>()
                // Constructor order differs from resolution order: the provider comes first here,
                // ahead of the error mapper.
                PhotoTanViewModel5(
                    provider,
                    errorMapper,
                    aliasDataSource,
                    challengeRepository,
                    sessionGateway
                )
            }
            else -> null
        }
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? =
        createService(502138, scope, parametersHolder)

    fun dispatch(dispatchId: Int, vararg args: Any?): Any? =
        createService(dispatchId, *args)
}
