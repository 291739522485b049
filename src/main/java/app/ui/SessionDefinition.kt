package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** ModuleInitializer5's definition of LoginViewModel10: the screen's arguments and saved state. */
internal object SessionDefinition : (Scope, ParametersHolder) -> LoginViewModel10 {
    override fun invoke(scope: Scope, params: ParametersHolder): LoginViewModel10 =
        LoginViewModel10(scope.get(), scope.get(), params.get(), scope.get(), params.get())
}
