package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds a [LoginRepositoryImpl] around the
 * [PushTanService] held by the scope.
 */
class ScopedFactoryLambda2 : (Scope, ParametersHolder) -> LoginRepository {

    override fun invoke(scope: Scope, holder: ParametersHolder): LoginRepository =
        LoginRepository(scope.get<PushTanService>(PushTanService::class, null, null))

    companion object {
        @JvmField
        val INSTANCE = ScopedFactoryLambda2()
    }
}
