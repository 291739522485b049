package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModules {
    @JvmField
    val appModule: Module = module(createdAtStart = false, moduleDeclaration = KoinModuleInstaller3.instance)
}
