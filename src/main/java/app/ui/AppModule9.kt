/*
 * Koin module whose definitions come from ModuleInitializer4's declaration block.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule9 {
    @Suppress("UNCHECKED_CAST")
    val appModule: Module = module(moduleDeclaration = ModuleInitializer4)
}
