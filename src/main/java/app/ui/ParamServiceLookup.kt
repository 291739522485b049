package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that looks up the LinkApi binding in the given scope and returns it as an
 * EventTracker, ignoring the supplied parameters.
 */
internal object ParamServiceLookup : Function2<Scope, ParametersHolder, EventTracker> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EventTracker = p1.get(
        LinkApi::class,
        qualifier = null,
        parameters = null
    )
}
