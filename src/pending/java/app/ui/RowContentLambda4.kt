/*
 * Builds one full-width row for a destination, with a leading renderer of its target, the path
 * text, a gap and a trailing renderer of the same target, all centred vertically on the theme
 * background.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

// Content of an animated visibility block: the destination's path framed by two renderers of its target.
class RowContentLambda4(
    val destination: Destination
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // The row's height wraps its tallest child, inside horizontal padding dimen53 and vertical
        // padding dimen10.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(AppTheme.colors.background)
                .padding(
                    horizontal = DimenTokens.dimen53,
                    vertical = DimenTokens.dimen10
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ContentRenderer(
                content = destination.target
            )
            // The two renderers are measured first, and the width left over is split 9:1 between
            // this text and the spacer, so 100 dp left gives 90 dp of text and 10 dp of gap.
            Text(
                modifier = Modifier.weight(0.9f),
                text = destination.path,
                color = AppTheme.colors.color,
                style = AppTheme.typography.bodyLarge,
                textAlign = TextAlign.Start
            )
            Spacer(modifier = Modifier.weight(0.1f))
            // The trailing renderer stays at the row's end, because the weighted text and spacer
            // take up all the free width.
            TrailingContentRenderer(
                content = destination.target
            )
        }
    }
}
