/*
 * A composable lambda object that shows the floating action buttons held by the scaffold state's
 * button host, so they can be passed as a plain content slot.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.compose.runtime.Composable

import de.garmerex.app.infrastructure.uicomponents.compose.components.buttons.CocoFloatingActionButtons

internal class BottomSheetFabContent(
    private val bottomSheetScaffoldState: CocoBottomSheetScaffoldState,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        CocoFloatingActionButtons(
            floatingActionButtonState = bottomSheetScaffoldState.floatingActionButtonState,
        )
    }
}
