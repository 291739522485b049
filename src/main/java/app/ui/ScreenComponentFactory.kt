/*
 * Builds a TransactionDetailsViewModel from a Koin Scope and ParametersHolder; as a two-argument
 * function it matches the shape Koin uses for definitions.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object ScreenComponentFactory : Lambda<TransactionDetailsViewModel>(2), Function2<Scope, ParametersHolder, TransactionDetailsViewModel> {
    /**
     * The parameter at index 0 must be a SuccessParams. The three other dependencies are looked up
     * in the scope, and the result callback is resolved under a named qualifier.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TransactionDetailsViewModel = TransactionDetailsViewModel(
        successParams = params.elementAt<SuccessParams>(0, SuccessParams::class),
        contentRepository = scope.get(Provider::class, null, null),
        errorMapper = scope.get(PhotoTanErrorMapper::class, null, null),
        resultCallback = scope.get(ObservableState::class, named(""), null)
    )
}
