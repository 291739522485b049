/*
 * Koin factory that builds an ArgumentMapper with DeviceInfo first, followed by four dependencies
 * resolved from the scope by class with no qualifier. The passed parameters are ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition that builds an [ArgumentMapper] from the scope's dependencies. */
object DependencyFactory4 : (Scope, ParametersHolder) -> ArgumentMapper {
    /**
     * Each call looks the dependencies up again, and Koin throws if any type is not registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ArgumentMapper {
        return ArgumentMapper(DeviceInfo, scope.get<BusyStateHolder>(BusyStateHolder::class, null, null), scope.get<ReadinessCheck>(ReadinessCheck::class, null, null), scope.get<DispatchTarget>(DispatchTarget::class, null, null), scope.get<TaskDispatcher>(TaskDispatcher::class, null, null))
    }
}
