package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ComposeSheetContent(
    private val sheetState: SessionConfig,
    private val onAction: (BaseEmptyState) -> Unit,
    private val flags: Int,
) : @Composable (androidx.compose.runtime.Composer?, Int) -> Unit {

    @Composable
    override fun invoke(composer: `Composer`?, changed: Int) {
        EntryRenderers.`FooterContentPaginated`(
            cfg = sheetState,
            onAction = onAction,
        )
    }
}
