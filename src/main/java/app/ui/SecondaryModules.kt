package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object SecondaryModules {
    @JvmField
    val secondaryModule: Module = module(moduleDeclaration = rootScopeModuleLambda)
}
