/*
 * Exposes a Koin module declared by FactoryModuleDeclaration.
 */
package app.ui

import org.koin.dsl.module

/**
 * Defines Koin injections.
 */
object NavigationModule {
  @JvmField
  val module = module(moduleDeclaration = FactoryModuleDeclaration)
}
