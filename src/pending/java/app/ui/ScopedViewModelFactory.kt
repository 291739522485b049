package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition that creates an [ExceptionMessageResolver]. */
object ScopedViewModelFactory : Lambda<MessageResolver>(2), (Scope, ParametersHolder) -> MessageResolver {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MessageResolver = ExceptionMessageResolver()
}
