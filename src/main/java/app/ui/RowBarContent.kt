/*
 * Draws a fixed-height, full-width bar inside an AnimatedVisibilityScope, with a themed divider
 * along its top and a row of up to three optional slots. A weighted spacer pushes the end slot to
 * the far edge. When the scope's enter/exit transition stops running, the optional onFinished
 * callback is called.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Each slot that is null is skipped. The given modifier applies only to the outer box, and the
 * inner row builds its own.
 */
internal class RowBarContent(
    private val modifier: Modifier,
    private val onFinished: (() -> Unit)?,

    private val startContent: (@Composable () -> Unit)?,
    private val middleContent: (@Composable () -> Unit)?,
    private val endContent: (@Composable () -> Unit)?
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Box(
            modifier = modifier
                .height(DimenTokens.dimen52)
                .fillMaxWidth()
                .background(color = ThemeLocals.getLocalColors().surface),
            contentAlignment = Alignment.TopStart
        ) {
            // Runs once the enter/exit transition has settled
            val running = this@invoke.transition.isRunning
            // Keyed on running, the effect restarts on every change. The callback fires each time
            // running turns false, and also on first composition if the transition is already
            // idle.
            LaunchedEffect(running) {
                if (!running) {
                    if (onFinished != null) {
                        onFinished.invoke()
                    }
                }
            }
            ThemedDivider(color = ThemeLocals.getLocalColors().divider)
            // The box stacks its children at the top start, so the row overlaps the divider; the
            // top padding moves the row's content below it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = DimenTokens.dimen08,
                        top = DimenTokens.dimen07,
                        end = DimenTokens.dimen08,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,

            ) {
                startContent?.invoke()
                middleContent?.invoke()
                // Weight 1f takes all leftover width, so the start and middle slots stay packed at
                // the start and the end slot lands at the right edge.
                Spacer(modifier = Modifier
                    .weight(1f)
                    .background(color = Color.Red))
                endContent?.invoke()
            }
        }
    }
}
