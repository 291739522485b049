/*
 * Resolves a FingerprintAuthHelper through Koin each time it is invoked, using the given qualifier
 * and parameters.
 */
package app.ui

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class KoinScopeLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val defaultValue: ParametersDefinition?,
) : () -> Any? {

    override fun invoke(): Any? = resolve()

    private fun resolve(): Any? {
        // A scoped component supplies its own scope; any other component falls back to the Koin
        // root scope.
        val scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(FingerprintAuthHelper::class, qualifier, defaultValue)
    }
}
