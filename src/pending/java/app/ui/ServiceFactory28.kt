/*
 * Koin factory that creates a TanConfirmViewModel2 from a passed FlowSource and four dependencies
 * resolved from the scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceFactory28 : Function2<Scope, ParametersHolder, TanConfirmViewModel2> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TanConfirmViewModel2 {

        // FlowSource must come first in the call parameters; the other arguments are resolved from
        // the scope by type.
        return TanConfirmViewModel2(
            source = parameters.elementAt<FlowSource>(0, FlowSource::class),
            repository = scope.get(),
            provider = scope.get(),
            errorHandler = scope.get(),
            completableProvider = scope.get()
        )
    }
    companion object {
        val instance = ServiceFactory28()
    }
}
