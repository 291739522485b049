package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules6 {
    @JvmField
    val appModule: Module = module(moduleDeclaration = AppModuleDeclaration.instance as Module.() -> Unit)

    const val VERSION = 8
}
