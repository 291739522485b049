package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModules {
    val koinModule: Module = module(moduleDeclaration = KoinFactoryModule)

    @JvmField
    val appModule: Module = module(createdAtStart = false, moduleDeclaration = KoinModuleInstaller3.instance)
}
