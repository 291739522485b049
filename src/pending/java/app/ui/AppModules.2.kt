package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    val module: Module = module(moduleDeclaration = ModuleDefinitions.instance)
}
