/*
 * Koin definition that builds TanCheckUseCase from scope dependencies and ignores the given
 * parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TanViewModelFactory = { scope: Scope, parametersFactory: ParametersHolder ->

    TanCheckUseCase(

        scope.get(),

        scope.get(),

        scope.get(),

        scope.get()

    )
}
