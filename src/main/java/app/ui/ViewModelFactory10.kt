package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that wraps the scoped [OneSpanAccountRepository] in a [OneSpanAccountSync].
 */
class ViewModelFactory10 : (Scope, ParametersHolder) -> OneSpanAccountRegistrar {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OneSpanAccountRegistrar {
        return OneSpanAccountSync(scope.get(OneSpanAccountRepository::class, null, null))
    }
}
