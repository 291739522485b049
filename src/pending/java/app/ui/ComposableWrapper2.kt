@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableWrapper2(
    val content: DialogState,
    val labelFormatter: (String, String) -> String,
    val stateHolder: CmsPreviewConfig,
    val onDismiss: () -> Unit,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        LabeledActionButton(
            content,
            labelFormatter,
            stateHolder,
            onDismiss,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
