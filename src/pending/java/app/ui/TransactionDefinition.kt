/*
 * Koin definition that builds a TransactionInteractorImpl from four scope dependencies and returns
 * it as the TransactionInteractor interface, leaving the parameters holder unread.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definition that builds a [TransactionInteractor] from the scope's dependencies.
 */
class TransactionDefinition : Lambda<TransactionInteractor>(2),
    Function2<Scope, ParametersHolder, TransactionInteractor> {

    /**
     * The first dependency is looked up under a named qualifier, so it must be registered with
     * that qualifier; the other three resolve by type alone.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): TransactionInteractor =
        TransactionInteractorImpl(
            scope.get(named("")),
            scope.get(),
            scope.get(),
            scope.get()
        )

    companion object {
        // JvmField exposes INSTANCE as a static field to Java callers.
        @JvmField
        val INSTANCE = TransactionDefinition()
    }
}
