/*
 * Koin definition that builds an AppLaunchCompletable from the Context resolved in the calling
 * scope.
 */
package app.ui

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextModule : (Scope, ParametersHolder) -> ActivationStep {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivationStep {
        // Koin's get throws when the scope cannot resolve a Context.
        return AppLaunchCompletable(scope.get<Context>())
    }

}
