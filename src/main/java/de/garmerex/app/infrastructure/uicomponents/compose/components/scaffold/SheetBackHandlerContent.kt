/*
 * Wraps sheet content that takes padding with back handling: both system back and a full-size tap
 * overlay, shown while the sheet is expanded, call the same handler. The content itself is drawn
 * inside the app theme with the padding this composable receives.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

internal class SheetBackHandlerContent(
    private val useSystemBack: Boolean,
    private val sheetState: BottomSheetState,
    private val onBackPressedHandler: () -> Unit,
    private val content: @Composable (PaddingValues) -> Unit,
) : @Composable ((PaddingValues) -> Unit) {

    @Composable
    override fun invoke(values: PaddingValues) {
        // Back is intercepted when useSystemBack is true or the sheet is expanded; when
        // useSystemBack is false and the sheet is collapsed, back passes on to other handlers.
        BackHandler(
            enabled = useSystemBack || sheetState.isExpanded,
            onBack = onBackPressedHandler,
        )
        AppTheme(content = PaddedSheetContent(content, values))
        // Only while the sheet is expanded, a full-size clickable Box sends taps on it to the same
        // handler as back.
        if (sheetState.isExpanded) {
            Box(modifier = Modifier
                .fillMaxSize()
                .clickable { onBackPressedHandler() }
            )
        }
    }


}
