/*
 * Describes one bottom sheet setup: drag and dismiss flags, height and bottom bar behaviour, peek
 * height, and the composable shown inside.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

interface BottomSheetData {

    val lockDragging: Boolean

    val fillMaxHeight: Boolean

    val sheetDismissible: Boolean

    val drawOverBottomBar: Boolean

    val sheetPeekHeight: Dp

    val sheetContent: @Composable () -> Unit

}
