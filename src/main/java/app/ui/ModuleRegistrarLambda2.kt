package app.ui

import org.koin.core.module.Module

object ModuleRegistrarLambda2 : (Module) -> Unit {
    override fun invoke(p1: Module) {
        p1.register()
    }

    // Registers PhotoTanViewModel8 as a factory in the root scope.
    fun Module.register() {
        factory<PhotoTanViewModel8>(
            definition = ProviderFactoryLambda2.instance,
        )
    }
}
