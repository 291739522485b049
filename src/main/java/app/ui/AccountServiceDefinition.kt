/*
 * Koin definition that builds a OneSpanRepository from the scope's PhotoTanRepository and
 * OneSpanAccountRepository, both resolved by type with no qualifier or parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountServiceDefinition : Function2<Scope, ParametersHolder, OneSpanRepository> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OneSpanRepository {
        return OneSpanRepository(
            scope.get(PhotoTanRepository::class, null, null),
            scope.get(OneSpanAccountRepository::class, null, null)
        )
    }
}
