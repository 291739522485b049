/*
 * Koin factory that builds a CheckInfoViewModel, taking NavigationArgs from the first parameter
 * and the three other dependencies from the scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PhotoTanViewModelDefinition : (Scope, ParametersHolder) -> CheckInfoViewModel {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CheckInfoViewModel {
        val navigationArgs = parameters.elementAt<NavigationArgs>(0, NavigationArgs::class)
        // Each scope.get infers its type from the constructor parameter at that position.
        return CheckInfoViewModel(
            scope.get(),
            scope.get(),
            navigationArgs,
            scope.get()
        )
    }
}
