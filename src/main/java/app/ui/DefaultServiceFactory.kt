/*
 * Supplies a Koin definition that ignores the scope and parameters and builds a new
 * AccountChannelMatcher as the AccountChannelValidator on every call.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition creating an [AccountChannelMatcher]. */
object DefaultServiceFactory : Lambda<AccountChannelValidator>(2),
    Function2<Scope, ParametersHolder, AccountChannelValidator> {
    override fun invoke(scope: Scope, holder: ParametersHolder): AccountChannelValidator =
        AccountChannelMatcher()
}
