/*
 * Koin definition that builds an AuthRepository exposed as a CredentialSource, resolving each of
 * its three dependencies from the scope by its type.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeViewModelFactoryLambda : (Scope, ParametersHolder) -> CredentialSource {
    override fun invoke(p0: Scope, p1: ParametersHolder): CredentialSource {
        return AuthRepository(
            tokenRequester = p0.get(),
            completableAction = p0.get(),
            nameSource = p0.get(),
        )
    }
}
