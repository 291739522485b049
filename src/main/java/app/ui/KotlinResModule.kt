package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

/** Written from DataModule3, which includes it; no definition of its own stands in the tree. */
val kotlinResModule: Module = module { }

/** Written from DataModule3's `single<CharCursor>`, its one caller: the decoder's cursor, over no text. */
fun createDefaultHttpClient(): CharCursor = CharCursor("")
