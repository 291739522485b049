/*
 * Koin definition function that ignores its scope and parameters and returns the Defaults24 object
 * every time.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactory20 : (Scope, ParametersHolder) -> Defaults24 {

    override fun invoke(
        scope: Scope,
        defParams: ParametersHolder,
    ): Defaults24 = Defaults24

}
