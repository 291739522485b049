package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that creates an [AsyncTextLoader].
 */
object KoinViewModelFactory2 : Lambda<TextLoader>(2), (Scope, ParametersHolder) -> TextLoader {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TextLoader =
        AsyncTextLoader(scope.get<PhotoTanGateway>())
}
