/*
 * Koin definition lambda that ignores its scope and parameters and builds a new SubjectHolder2 on
 * each call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ParamsFactoryLambda : Function2<Scope, ParametersHolder, SubjectHolder2> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubjectHolder2 =
        SubjectHolder2()
}
