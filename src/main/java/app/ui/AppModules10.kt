package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds a Koin module built from KoinModuleRegistrar6.
 */
public object AppModules10 {
  public val appModule: Module = module(moduleDeclaration = KoinModuleRegistrar6)

  public val revision: Int = 8
}
