/*
 * Holder that stores every argument of one TextActionItem call, so invoke can replay that call
 * unchanged inside a composable scope.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class OptionsRecomposeLambda(
    val modifier: Modifier,
    val text: String,
    val textColor: Int,
    val subtitle: String,
    val iconRes: Int,
    val description: String,
    val enabled: Boolean,
    val tag: String?,
    val selected: Boolean,
    val highlighted: Boolean,
    val badgeCount: Int?,
    val style: ButtonStyle,
    val content: @Composable () -> Unit,
    val onClick: () -> Unit,
    val changedFlagsA: Int,
    val changedFlagsB: Int,
    val extraFlags: Int,
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order here must match TextActionItem's
        // parameter order; reordering the constructor fields alone leaves this call unchanged.
        TextActionItem(
            modifier,
            text,
            textColor,
            subtitle,
            iconRes,
            description,
            enabled,
            tag,
            selected,
            highlighted,
            badgeCount,
            style,
            content,
            onClick,
        )
    }
}
