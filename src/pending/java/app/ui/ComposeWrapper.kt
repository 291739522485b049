package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposeWrapper(
    val requestPinned: Boolean,
    val settings: ConfirmationRequest,
    val getCornerRadius: (String, String) -> String,
    val position: Modifier,
    val onLongClick: () -> Unit,
    val onClick: () -> Unit,
    val onDoubleClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, numArg: Int) {
        TransactionScreenKt.TransactionScreen(
            requestPinned,
            settings,
            getCornerRadius,
            position,
            onLongClick,
            onClick,
            onDoubleClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
