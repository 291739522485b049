package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether the enclosing scaffold holds a bottom sheet: CocoBottomSheetScaffold provides true (InlinePopUp may
 * only run inside it).
 */
val LocalScaffoldContainsSheet: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
