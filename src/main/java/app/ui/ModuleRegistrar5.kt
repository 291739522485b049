package app.ui

import org.koin.core.module.Module

// Registers the factories of this feature in a Koin module.
object ModuleRegistrar5 : (Module) -> Unit {
    override fun invoke(module: Module) {
        register(module)
    }

    fun register(module: Module) {
        module.factory<TanConfirmViewModel2> { TanConfirmViewModel2() }
        module.factory<PageRepository2> { ViewModelDefinition4(this, it) }
    }
}
