/*
 * Shows two stacked clickable cards in a padded column, each titled from its own CmsPreviewConfig.
 * In a running app, each title is the caller's formatter applied to the config's cmsFile and
 * contentId. In inspection mode the config's preview text is used instead. actionType enables at
 * most one card: the first for FIRST, the second for SECOND.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun DualTextCard(
    first: CmsPreviewConfig,
    second: CmsPreviewConfig,
    actionType: ActionType,
    formatter: (String, String?) -> String,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit
) {

    Column(
        verticalArrangement = Arrangement.spacedBy(DimenTokens.dimen08),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(LocalColors.current.surface)
            .padding(horizontal = DimenTokens.dimen08)
    ) {

        // Previews show the raw preview text instead of the formatted value
        val firstId = if (LocalInspectionMode.current) {
            first.preview
        } else {
            // Keyed on contentId and cmsFile only, so passing a new formatter lambda alone does
            // not recompute the title.
            remember(first.contentId, first.cmsFile) {
                // cmsFile goes first and contentId second, matching the formatter's (String,
                // String?) parameter order.
                formatter(first.cmsFile, first.contentId)
            }
        }
        ClickableCard(
            title = firstId,
            icon = CardIcons.firstIcon,
            onClick = onFirstClick,
            enabled = actionType == ActionType.FIRST,
            modifier = Modifier.height(DimenTokens.dimen20)
        )

        val secondId = if (LocalInspectionMode.current) {
            second.preview
        } else {
            remember(second.contentId, second.cmsFile) {
                formatter(second.cmsFile, second.contentId)
            }
        }
        // Enabled only for SECOND, so any other actionType leaves this card inactive.
        ClickableCard(
            title = secondId,
            icon = CardIcons.secondIcon,
            onClick = onSecondClick,
            enabled = actionType == ActionType.SECOND,
            modifier = Modifier.height(DimenTokens.dimen20),
        )
    }
}

@PreviewLight
@Preview(showBackground = true)
@Composable
fun DualTextCardPreview() {
    RisTheme {
        // Previews run in inspection mode, so the cards show the preview strings and the formatter
        // is never called.
        DualTextCard(
            CmsPreviewConfig(preview = "Первый", cmsFile = "", contentId = ""),
            CmsPreviewConfig(preview = "Второй", cmsFile = "", contentId = ""),
            ActionType.FIRST,
            { text, _ -> text },
            { },
            { },
        )
    }
}
