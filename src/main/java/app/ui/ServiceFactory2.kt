/*
 * Koin factory for LoginViewModel7. It resolves nine constructor dependencies from the scope by
 * type, with no qualifier, and takes the fourth constructor argument from the first
 * caller-supplied parameter.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceFactory2 : Function2<Scope, ParametersHolder, LoginViewModel7> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): LoginViewModel7 =
        LoginViewModel7(
            p1.get(null, null),
            p1.get(null, null),
            p1.get(null, null),
            p2.component1(),
            p1.get(null, null),
            p1.get(null, null),
            p1.get(null, null),
            p1.get(null, null),
            p1.get(null, null),
            p1.get(null, null)
        )
}
