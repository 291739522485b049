/*
 * Builds a CacheStore for Koin by resolving a Context and a PhotoTanRepository from the calling
 * scope, ignoring the supplied parameters.
 */
package app.ui

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactory7 : Function2<Scope, ParametersHolder, CacheStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CacheStore {
        return CacheStore(
            scope.get<Context>(null, null),
            scope.get<PhotoTanRepository>(null, null)
        )
    }
}
