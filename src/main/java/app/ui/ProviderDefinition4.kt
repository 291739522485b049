package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of [PostLoginViewModel2]: the screen's arguments as parameter. */
object ProviderDefinition4 : Function2<Scope, ParametersHolder, PostLoginViewModel2> {
    override fun invoke(scope: Scope, params: ParametersHolder) = PostLoginViewModel2(scope.get(), scope.get(), params.get())
}
