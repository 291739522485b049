package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ScreenContent(
    private val modifier: Modifier,
    private val alignment: ColumnAlignmentOption,
    private val title: String,
    private val subtitle: String,
    private val enabled: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        IconTextRow(
            modifier,
            alignment,
            title,
            subtitle,
            enabled,
        )
    }
}
