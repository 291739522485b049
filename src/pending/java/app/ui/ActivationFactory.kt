package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ActivationFactory : (Scope, ParametersHolder) -> ViewStateHolder {
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewStateHolder {
        val activationParams = p2.elementAt<ActivationParams>(0, ActivationParams::class)
        return ViewStateHolder(
            provider = p1.get(),
            errorHandling = p1.get(),
            activationParams = activationParams
        )
    }

    companion object {
        val instance = ActivationFactory()
    }
}
