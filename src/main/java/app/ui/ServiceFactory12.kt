/*
 * Koin definition that builds a SyncCompletable from a dependency resolved in the given scope and
 * ignores the passed parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactory12  : (Scope, ParametersHolder) -> CompletableProvider5 {
    override fun invoke(p1: Scope, p2: ParametersHolder): CompletableProvider5 {
        return SyncCompletable(p1.get())
    }
}
