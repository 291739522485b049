package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactoryLambda6 : (Scope, ParametersHolder) -> AccountDeleter {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): AccountDeleter = AsyncActionService(scope.get<PushTanService>())
}
