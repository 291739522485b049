/*
 * Builds a Koin module whose definitions are all registered by AppModule2, which receives the
 * module under construction.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule7 {
    val module: Module = module { AppModule2(this) }
}
