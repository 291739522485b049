package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ColumnContentLambda4(
    val columnScope: ColumnScope,
    val state: ChallengeData,
    val onEvent: (ActionScope) -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the content with the caller's flags, forcing recomposition
        OneSpanChallengeScreenKt.AccountImageContent(columnScope, state, onEvent, composer, updateChangedFlags(changedFlags or 1))
    }
}
