package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ComposeContentLambda19(
    private val modifier: Modifier,
    private val state: PaymentOrder,
    private val index: Int,
    private val enabled: Boolean,
    private val onValueChange: (String) -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : Function2<Composer, Int, Unit> {

    /** Runs [accountCard] again with the captured arguments when it is recomposed. */
    override fun invoke(composer: Composer, changed: Int) {
        accountCard(
            modifier = modifier,
            state = state,
            index = index,
            enabled = enabled,
            onValueChange = onValueChange,
            composer = composer,
            changedFlag = updateChangedFlags(changedFlags or 1),
            changedFlag2 = changedFlags2
        )
    }
}
