/*
 * When applied to a Koin module, registers a factory that builds LoginViewModel10 from
 * SessionDefinition, giving a new instance on each request.
 */
package app.ui

import org.koin.core.module.Module

object ModuleInitializer5 : (Module) -> Unit {

    override fun invoke(module: Module) {
        registerModule(module)
    }

    fun registerModule(module: Module) {
        module.factory<LoginViewModel10>(definition = SessionDefinition)
    }
}
