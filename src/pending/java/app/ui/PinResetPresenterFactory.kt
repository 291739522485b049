package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PinResetPresenterFactory {
    fun create(scope: Scope, params: ParametersHolder): AuthService {
        return StoreRepository(
            tanGateway = scope.get(),
            authenticationState = scope.get(named("")),
            navigation = scope.get(named("")),
            errorMapper = scope.get(),
        )
    }
}
