/*
 * Registers ServiceFactory4 as a Koin factory, so each lookup builds a new instance.
 */
package app.ui

import org.koin.core.module.Module

object FactoryModuleDeclaration : (Module) -> Unit {
    override operator fun invoke(module: Module) {
        with(module) {
            factory(definition = ServiceFactory4)
        }
    }
}
