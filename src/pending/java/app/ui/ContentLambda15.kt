/*
 * Composable wrapper that, when invoked, passes its stored ScreenStateHolder to collectAndShow.
 */
package app.ui

import androidx.compose.runtime.Composable
import kotlin.Unit

class ContentLambda15(val content: ScreenStateHolder, val flags: Int) {
    @Composable
    operator fun invoke() {
        collectAndShow(content)
    }
}
