/*
 * Koin module including kotlinResModule plus three singletons, each created once when first
 * requested.
 */
package app.ui

import org.koin.dsl.module

object DataModule3 {
    val dataModule_ = module {
        includes(kotlinResModule)

        single<CharCursor>{ createDefaultHttpClient() }
        single { BundleStorage() }

        single<RandomSource>{Codec.createCredentialStorage()}
    }
}
