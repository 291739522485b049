/*
 * Koin definition that resolves three dependencies by type from the scope and passes them, in
 * order, to the ProviderInteractor constructor, leaving the supplied parameters unread.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds a [ProviderInteractor] from the scope's dependencies.
 */
class ProviderDefinition : Lambda<ProviderInteractor>(2),
    Function2<Scope, ParametersHolder, ProviderInteractor> {

    override fun invoke(scope: Scope, holder: ParametersHolder): ProviderInteractor =
        ProviderInteractor(
            scope.get(),
            scope.get(),
            scope.get()
        )

    companion object {
        // JvmField exposes INSTANCE as a static field to Java callers.
        @JvmField
        val INSTANCE = ProviderDefinition()
    }
}
