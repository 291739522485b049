package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restart lambda: re-runs CardFooter with the captured arguments and flags.
class ComposeContentLambda18(
    val modifier: Modifier,
    val record: Record,
    val callback: () -> Unit,
    val changed: Int,
    val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Setting bit 0 forces CardFooter to re-run instead of skipping, reusing the originally
        // captured changed and default bits.
        CardFooter(modifier, record, callback, composer, updateChangedFlags(changed or 1), default)
    }
}
