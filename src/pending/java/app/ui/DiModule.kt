package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object DiModule {
    const val DEFAULT_SIZE = 8

    val module: Module = module {
        single<RemoteSaver> {
            AccountLoaderImpl(get<PhotoTanGateway>())
        }
    }
}
