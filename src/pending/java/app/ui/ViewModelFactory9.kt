/*
 * Koin definition that builds a PageRepositoryImpl, pulling its AsyncStringLoader dependency from
 * the scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ViewModelFactory9 :
    Function2<Scope, ParametersHolder, PageRepository> {
    /**
     * The parameters are not used, and each call constructs a new implementation.
     */
    override fun invoke(s: Scope, p: ParametersHolder): PageRepository =
        PageRepositoryImpl(s.get<AsyncStringLoader>())

    companion object {
        @JvmField
        val instance: ViewModelFactory9 = ViewModelFactory9()
    }
}
