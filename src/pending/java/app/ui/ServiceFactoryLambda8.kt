/*
 * Koin factory definition that builds a TransferViewModel: each call resolves six dependencies
 * from the given scope by type, with no qualifier, and passes them to the constructor.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactoryLambda8 : Lambda<TransferViewModel>(2), Function2<Scope, ParametersHolder, TransferViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransferViewModel {
        // If any of these types has no definition in the scope, scope.get throws and no view model
        // is created.
        val provider: Provider = scope.get(Provider::class, null, null)
        val resourceProvider: ResourceProvider = scope.get(ResourceProvider::class, null, null)
        val requestGate: RequestGate = scope.get(RequestGate::class, null, null)
        val completableResender: CompletableResender = scope.get(CompletableResender::class, null, null)
        val photoTanErrorMapper: PhotoTanErrorMapper = scope.get(PhotoTanErrorMapper::class, null, null)
        val stringSubjectHolder: StringSubjectHolder = scope.get(StringSubjectHolder::class, null, null)
        // The constructor order differs from the resolution order: the error mapper goes third,
        // before the request gate and the resender.
        return TransferViewModel(
            provider,
            resourceProvider,
            photoTanErrorMapper,
            requestGate,
            completableResender,
            stringSubjectHolder
        )
    }
}
