package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Composable function wrapper that captures all IconText parameters.
 */
class ComposeParamsLambda(
    private val modifier: Modifier,
    private val label: Int?,
    private val text: String,
    private val flags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        IconText(modifier, label, text, composer, updateChangedFlags(flags or 1), defaultFlags)
    }
}
