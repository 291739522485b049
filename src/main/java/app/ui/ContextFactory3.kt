/*
 * Koin factory that builds an AccessibilityStateChecker from the Context resolved in the calling
 * scope and ignores the parameters holder.
 */
package app.ui

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextFactory3 : Function2<Scope, ParametersHolder, AccessibilityStateChecker> {
    override operator fun invoke(scope: Scope, holder: ParametersHolder) =
        AccessibilityStateChecker(scope.get<Context>())
}
