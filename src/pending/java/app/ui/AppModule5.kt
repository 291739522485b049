package app.ui

import org.koin.dsl.module

internal object AppModule5 {

    val module = module {
        ModuleInstaller1.install(this)
        ModuleInstaller.install(this)
    }
}
