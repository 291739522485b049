package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the [IntegerSource]: the counter over the gateway. */
object ServiceFactory14 : Function2<Scope, ParametersHolder, IntegerSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): IntegerSource = BackgroundCounter(scope.get())
}
