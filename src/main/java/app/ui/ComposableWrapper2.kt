/*
 * Holds the arguments for one LabeledActionButton call and replays them, in declaration order,
 * whenever it is composed.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableWrapper2(
    val content: DialogState,
    val labelFormatter: (String, String) -> String,
    val stateHolder: CmsPreviewConfig,
    val onDismiss: () -> Unit,
    val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        LabeledActionButton(content, labelFormatter, stateHolder, onDismiss)
    }
}
