package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

/** Included by DataModule3; it has no definitions of its own. */
val kotlinResModule: Module = module { }

/** The decoder's cursor, over no text. */
fun createDefaultHttpClient(): CharCursor = CharCursor("")
