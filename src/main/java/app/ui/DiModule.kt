/*
 * Koin wiring: one module built by KoinModuleConfigurer, and one that binds RemoteSaver to
 * AccountLoaderImpl.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object DiModule {
    const val DEFAULT_SIZE = 8

    val name: String = KeyedStringDecoder.decode(
        "",
        (SecondaryKeySeed.value() xor 0x05080ca7 xor PrimaryKeySeed.value()).toShort(),
    )

    val koinModule: Module = module(moduleDeclaration = KoinModuleConfigurer)

    val module: Module = module {
        // single creates one AccountLoaderImpl on first request and reuses it, resolving the
        // gateway from the same container.
        single<RemoteSaver> {
            AccountLoaderImpl(get<PhotoTanGateway>())
        }
    }
}
