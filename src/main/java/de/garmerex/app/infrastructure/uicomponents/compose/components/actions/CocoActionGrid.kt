package de.garmerex.app.infrastructure.uicomponents.compose.components.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

// The action buttons laid out in rows that wrap, each action drawn with its position in the list.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CocoActionGrid(
    actions: List<@Composable (Int) -> Unit>,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
) {
    FlowRow(
        modifier = modifier.testTagWithPrefix(testTagPrefix, "ActionGrid").fillMaxWidth()
            .padding(horizontal = AppTheme.sizes.outerSpacingM),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacingS),
        verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacingS),
    ) {
        actions.forEachIndexed { index, action -> action(index) }
    }
}
