/*
 * Resolves a BooleanSubjectProvider from Koin on each invocation, using the stored qualifier and
 * parameter supplier.
 */
package app.ui

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinInstanceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> BooleanSubjectProvider {

    override fun invoke(): BooleanSubjectProvider {
        // Scoped components resolve through their own scope; any other component falls back to the
        // root scope, so which definitions are found depends on the component kind.
        return if (component is KoinScopeComponent)
            component.scope.get<BooleanSubjectProvider>(qualifier = qualifier, parameters = function)
        else component.getKoin().scopeRegistry.rootScope.get(
            BooleanSubjectProvider::class,
            qualifier,
            function
        )
    }
}
