/*
 * Bundles the arguments of a SelectableListItem call into one object so the call can run later as
 * a composable. invoke forwards the first eleven constructor values, in constructor order.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier


class ScreenContent4(
    val modifier: Modifier,
    val title: String,
    val titleRes: Int,
    val message: String,
    val messageRes: Int,
    val enabled: Boolean,
    val iconRes: Int?,
    val loading: Boolean,
    val flags: Int,
    val visible: Boolean,
    val onAction: () -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int
) {
    @Composable
    operator fun invoke() {
        SelectableListItem(
            modifier,
            title,
            titleRes,
            message,
            messageRes,
            enabled,
            iconRes,
            loading,
            flags,
            visible,
            onAction,
        )
    }
}
