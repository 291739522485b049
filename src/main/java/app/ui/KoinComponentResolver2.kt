/*
 * Lazily resolves an ActionSource2 from Koin. It looks in the component's own scope when it has
 * one and falls back to the root scope otherwise.
 */
package app.ui

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinComponentResolver2(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ActionSource2 {

    override fun invoke(): ActionSource2 {
        val scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }
        // The qualifier and the optional parameter supplier are forwarded unchanged on every call.
        return scope.get(
            ActionSource2::class,
            qualifier,
            parameters
        )
    }
}
