package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The two components that KoinModuleSetup (the body of KoinModules10) registers as singles under hidden
// qualifiers, and the definitions that build them.
class PrimaryComponent

class SecondaryComponent

object PrimaryComponentFactory : (Scope, ParametersHolder) -> PrimaryComponent {
    val instance: PrimaryComponentFactory get() = this

    override fun invoke(scope: Scope, params: ParametersHolder): PrimaryComponent = PrimaryComponent()
}

object SecondaryComponentFactory : (Scope, ParametersHolder) -> SecondaryComponent {
    val instance: SecondaryComponentFactory get() = this

    override fun invoke(scope: Scope, params: ParametersHolder): SecondaryComponent = SecondaryComponent()
}
