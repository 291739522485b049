/*
 * Koin factory that builds a DefaultLookupRepository from two dependencies resolved from the given
 * scope; the parameters holder is ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DependencyFactory7 : ((Scope, ParametersHolder) -> RemoteFetcher) {
    override fun invoke(
        source: Scope,
        parameters: ParametersHolder
    ): DefaultLookupRepository {
        return source.run {
            DefaultLookupRepository(get(),
                get())
        }
    }
}
