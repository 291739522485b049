/*
 * Koin definition that resolves three dependencies by type and builds a ServiceInteractorImpl,
 * returned as the ServiceInteractor interface; the parameters holder goes unread.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds a [ServiceInteractor] from the scope's dependencies.
 */
class ServiceDefinition : Lambda<ServiceInteractor>(2),
    Function2<Scope, ParametersHolder, ServiceInteractor> {

    override fun invoke(scope: Scope, holder: ParametersHolder): ServiceInteractor =
        ServiceInteractorImpl(
            scope.get(),
            scope.get(),
            scope.get()
        )

    companion object {
        // JvmField exposes INSTANCE as a static field to Java callers.
        @JvmField
        val INSTANCE = ServiceDefinition()
    }
}
