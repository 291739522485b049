package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The component that ModuleInstaller (the body of ApiModuleHolder) registers as a factory, and the definition
// that builds it.
class InstalledComponent

object InstalledComponentFactory : (Scope, ParametersHolder) -> InstalledComponent {
    val INSTANCE: InstalledComponentFactory get() = this

    override fun invoke(scope: Scope, params: ParametersHolder): InstalledComponent = InstalledComponent()
}
