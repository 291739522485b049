/*
 * Koin definition lambda that ignores its parameters and creates a new AccountNameValidator.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DefaultStoreFactory: (Scope, ParametersHolder) -> Any? = { scope, _ ->

    AccountNameValidator()

}
