package app.ui

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory that creates a ContextTransformer from the scope's Context
 */

object ContextFactoryLambda : (Scope, ParametersHolder) -> Any {
    override fun invoke(koinFactory: Scope, parametersHolder: ParametersHolder): ContextTransformer {
        return ContextTransformer(koinFactory.get<Context>(), UiHelper.instance)
    }
}
