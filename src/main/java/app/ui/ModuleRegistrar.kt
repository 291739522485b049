/*
 * Registers an unqualified factory definition for the transaction details view model in a Koin
 * module.
 */
package app.ui

import org.koin.core.definition.Definition
import org.koin.core.module.Module

object ModuleRegistrar : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<TransactionDetailsViewModel>(null, ScreenComponentFactory as Definition<TransactionDetailsViewModel>)
    }
}
