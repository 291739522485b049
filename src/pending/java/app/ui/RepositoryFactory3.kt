/*
 * Koin factory that resolves the scope's DefaultBusyStateHolder and hands it out as a
 * BusyStateHolder, ignoring any parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryFactory3 : Function2<Scope, ParametersHolder, BusyStateHolder> {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): BusyStateHolder {
        // A null qualifier and null parameters resolve the unqualified definition of this concrete
        // type.
        val stateHolder: DefaultBusyStateHolder = scope.get(null, null)
        return stateHolder
    }
}
