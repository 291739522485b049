/*
 * Koin definition that builds AsyncRequestRepository from one unqualified dependency and one
 * resolved under a named qualifier.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val ScopedPresenterFactory: (Scope, ParametersHolder) -> Any? = { scope, _ ->

    AsyncRequestRepository(

        scope.get(),

        scope.get(named(""))

    )

}
