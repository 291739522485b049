/*
 * Defines a Koin module whose definitions are installed by ModuleInstaller2, then
 * ModuleInstaller.INSTANCE.
 */
package app.ui

import org.koin.dsl.module

internal object AppModule5 {

    val module = module {
        ModuleInstaller2(this)
        ModuleInstaller.INSTANCE.install(this)
    }
}
