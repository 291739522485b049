/*
 * Provides a Koin factory for ErrorMessageFormatter that ignores its scope and parameters and
 * constructs a fresh resolver on every call.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition that creates an [ExceptionMessageResolver]. */
object ScopedViewModelFactory : Lambda<ErrorMessageFormatter>(2), (Scope, ParametersHolder) -> ErrorMessageFormatter {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ErrorMessageFormatter = ExceptionMessageResolver()
}
