/*
 * Resolves an AnalyticsLogger from Koin on every call, using the given qualifier and parameters.
 */
package app.ui

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinComponentResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val factory: ParametersDefinition?,
) : () -> AnalyticsLogger {

    /**
     * A KoinScopeComponent resolves from its own scope; any other component falls back to the
     * registry's root scope.
     */
    override fun invoke(): AnalyticsLogger = if (component is KoinScopeComponent) {
        component.scope
    } else {
        component.getKoin().scopeRegistry.rootScope
    }.get(clazz = AnalyticsLogger::class, qualifier = qualifier, parameters = factory)

}
