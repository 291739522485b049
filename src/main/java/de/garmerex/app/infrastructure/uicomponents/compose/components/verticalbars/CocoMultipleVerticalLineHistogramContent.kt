/*
 * Draws a horizontal average marker inside a ConstraintLayout: a 1 dp line placed
 * averageLineOffset below the parent's top and centred across its width, plus a centred text badge
 * anchored to that line. Invoking the object creates both references from the supplied scope, so
 * it must run inside that ConstraintLayout's content.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoTextBadge
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

class CocoMultipleVerticalLineHistogramContent(
    private val scope: ConstraintLayoutScope,
    private val averageLineOffset: Dp,
    private val averageLabel: String,
    private val averageLineColor: Color
) {
    @Composable
    @Suppress("LongMethod")
    operator fun invoke() {
        // The destructured averageLabel reference shadows the String property of the same name,
        // which is why the badge text reads this.averageLabel.
        val (averageBar, averageLabel) = scope.createRefs()

        val spacingXS = AppTheme.sizes.innerSpacingXS
        CocoTextBadge(
            modifier = with(scope) {
                Modifier.constrainAs(averageLabel) {
                    // A line closer to the top than spacingXS leaves no room above it, so the
                    // badge hangs below the line instead; e.g. a 2 dp offset with 4 dp spacing
                    // puts the badge top 4 dp under the line.
                    if (averageLineOffset < spacingXS) {
                        top.linkTo(averageBar.top, spacingXS)
                    } else {
                        bottom.linkTo(averageBar.top, spacingXS)
                    }
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            },
            text = this.averageLabel
        )

        Box(
            modifier = with(scope) {
                Modifier.constrainAs(averageBar) {
                    top.linkTo(parent.top, averageLineOffset)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
        ) {
            // The inner Box draws the visible 1 dp stroke in averageLineColor at full available
            // width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(averageLineColor)
            )
        }
    }
}
