package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether the enclosing scaffold holds a bottom sheet (written from its caller, InlinePopUp, which
 * may only run inside CocoBottomSheetScaffold; that scaffold provides true).
 */
val LocalScaffoldContainsSheet: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
