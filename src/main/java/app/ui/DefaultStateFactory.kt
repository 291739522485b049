/*
 * Koin factory that ignores its scope and parameters and builds a new MessagingSubjects on every
 * call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultStateFactory : (Scope, ParametersHolder) -> MessagingSubjects {
    override fun invoke(scope: Scope, holder: ParametersHolder): MessagingSubjects {
        return MessagingSubjects()
    }
}
