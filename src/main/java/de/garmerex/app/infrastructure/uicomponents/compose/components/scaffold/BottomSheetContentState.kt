/*
 * Keeps the bottom sheet setup that the scaffold should show as observable Compose state.
 * bindContent takes flags, a peek height and content, and swaps in a new immutable BottomSheetData
 * snapshot, so anything reading currentSheetData recomposes with it.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.UiComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
class BottomSheetContentState internal constructor() {

    /**
     * Null until the first bindContent call. Only bindContent writes it, so once set it is never
     * null again.
     */
    var currentSheetData: BottomSheetData? by mutableStateOf(null)
        private set

    @Suppress("LongParameterList")
    fun bindContent(
        lockDragging: Boolean = false,
        fillMaxHeight: Boolean = true,
        sheetDismissible: Boolean = true,
        drawOverBottomBar: Boolean = false,
        sheetPeekHeight: Dp = 0.dp,
        sheetContent: @Composable @UiComposable () -> Unit
    ) {
        currentSheetData = BottomSheetDataImpl(
            lockDragging = lockDragging,
            fillMaxHeight = fillMaxHeight,
            sheetDismissible = sheetDismissible,
            sheetPeekHeight = sheetPeekHeight,
            drawOverBottomBar = drawOverBottomBar,
            sheetContent = sheetContent,
        )
    }

    /**
     * Named arguments in bindContent keep the values matched, even though the parameters here are
     * in a different order.
     */
    private class BottomSheetDataImpl(
        override val lockDragging: Boolean,
        override val fillMaxHeight: Boolean,
        override val sheetDismissible: Boolean,
        override val drawOverBottomBar: Boolean,
        override val sheetPeekHeight: Dp,
        override val sheetContent: @Composable () -> Unit,
    ) : BottomSheetData
}
