/*
 * Composes a LabeledActionButton from the default dialog state, the shared string resolver, an
 * account config built from empty strings and a no-op click handler; invoke and content render
 * identically.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object ScreenContentLambda11 {
    @Composable
    operator fun invoke() {
        val dialogState = DialogState.Default
        val accountInfo = CmsPreviewConfig("", "", preview = "")
        val stringResolver = app.ui.stringResolver
        // remember keeps one lambda instance across recompositions, so the button receives a
        // stable parameter.
        val onClick: () -> Unit = remember { {} }
        LabeledActionButton(
            dialogState,
            stringResolver,
            accountInfo,
            onClick,
        )
    }

    @Composable
    fun content() {
        val dialogState = DialogState.Default
        val accountInfo = CmsPreviewConfig("", "", preview = "")
        val stringResolver = app.ui.stringResolver
        val onClick: () -> Unit = remember { {} }
        LabeledActionButton(
            dialogState,
            stringResolver,
            accountInfo,
            onClick,
        )
    }
}
