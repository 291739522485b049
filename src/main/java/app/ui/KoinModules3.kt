/*
 * Registers PhotoTanGateway in a Koin module twice, as a shared single and as a per-request
 * factory, both built by ScopedServiceFactory3 cast to a Definition.
 */
package app.ui

import org.koin.core.definition.Definition
import org.koin.dsl.module

object KoinModules3 {
  val module = module {
    single<PhotoTanGateway>(definition = ScopedServiceFactory3 as Definition<PhotoTanGateway>)
    factory<PhotoTanGateway>(definition = ScopedServiceFactory3 as Definition<PhotoTanGateway>)
  }
}
