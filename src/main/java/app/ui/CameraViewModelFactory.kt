package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition that builds the payment service from its scoped dependencies
object CameraViewModelFactory: Function2<Scope, ParametersHolder, OneSpanPaymentService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OneSpanPaymentService {
        return OneSpanPaymentService(
            p1.get<OneSpanAccountRepository>(),
            p1.get<TanService>()
        )
    }
}
