/*
 * Resolves a PhotoTanErrorCallback on every call, passing qualifier and parameters through to
 * Koin. It uses the component's own scope when it is a KoinScopeComponent, otherwise Koin's root
 * scope.
 */
package app.ui

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinDependencyLambda(private val component: KoinComponent, private val qualifier: Qualifier?, private val factory: ParametersDefinition?) : Function0<Any> {
    override fun invoke(): Any {
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get<PhotoTanErrorCallback>(qualifier, factory)
    }
}
