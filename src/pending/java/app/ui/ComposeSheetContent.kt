package app.ui

import androidx.compose.runtime.Composable

class ComposeSheetContent(
    private val sheetState: SessionConfig,
    private val onAction: (BaseEmptyState) -> Unit,
    private val flags: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        FooterContentPaginated(
            cfg = sheetState,
            onAction = onAction,
        )
    }
}
