package app.ui

import androidx.compose.runtime.Composer

class ComposableContent9(
    val content: Selection,
    val onAction: (BaseModel) -> Unit,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        ButtonPanel.ButtonColumnWithCallback(
            buttonsContent = content,
            onAction = onAction,
            composer = composer,
            changedFlags = changedFlags or 0x1,
        )
    }
}
