/*
 * Exposes a Koin module whose declarations come from `definition`.
 */
package app.ui

import org.koin.dsl.module

internal object AppModules9 {
    val appModule = module(
        moduleDeclaration = definition
    )
}
