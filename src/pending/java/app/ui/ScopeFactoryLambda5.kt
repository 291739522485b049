package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition that builds the use case from the repository in the scope. */
internal object ScopeFactoryLambda5 : Function2<Scope, ParametersHolder, OneSpanAccountUseCase2> {
    override fun invoke(scope: Scope, holder: ParametersHolder): OneSpanAccountUseCase2 {
        val repo = scope.get<OneSpanAccountRepository>(null, null)
        return OneSpanAccountUseCase2(repo)
    }
}
