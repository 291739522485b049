package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Restart lambda: re-runs CardFooter with the captured arguments and flags.
class ComposeContentLambda18(
    val modifier: Modifier,
    val record: Record,
    val callback: () -> Unit,
    val changed: Int,
    val default: Int,
) {
    @Composable
    operator fun invoke() {
        CardFooter(modifier, record, callback)
    }
}
