/*
 * Resolves a MessagingSubjects instance from Koin anew on every invocation.
 */
package app.ui

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

    class ScopedDependencyProvider(
        val component: KoinComponent,
        val qualifier: Qualifier?,
        val factory: ParametersDefinition?
    ) : Function0<MessagingSubjects>
    {
        override fun invoke(): MessagingSubjects {
            // A component with its own scope resolves from that scope, and any other component
            // falls back to the root scope. The qualifier and the parameters pass through
            // unchanged.
            return ((component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope)
                .get(MessagingSubjects::class, qualifier, factory)
        }
    }
