/*
 * Builds a Koin module by invoking ModuleRegistrationLambda.INSTANCE on the module being built, so
 * it supplies every definition.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object DataModule2 {
    val module: Module = module { ModuleRegistrationLambda.INSTANCE.invoke(this) }
}
