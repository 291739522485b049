/*
 * Supplies a Koin factory function that builds the LabelProvider as an AsyncTextLoader, fetching
 * its PhotoTanGateway dependency from the calling scope.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that creates an [AsyncTextLoader].
 */
object KoinViewModelFactory2 : Lambda<LabelProvider>(2), (Scope, ParametersHolder) -> LabelProvider {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LabelProvider =
        AsyncTextLoader(scope.get<PhotoTanGateway>())
}
