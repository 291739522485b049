package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ComposeContentLambda(
    private val state: TanViewModel,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int
) :
    Function2<Composer, Int, Unit>{
    override fun invoke(composer: Composer, int: Int) {
        Screen(
            state = state,
            onDismiss = onDismiss,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1)
        )
    }
}
