/*
 * Lays out two labelled vertical bars side by side inside a ConstraintLayout scope that the caller
 * supplies. Each bar has a value text above it and a headline and subline stacked below it. A
 * bottom barrier under both value texts sets a shared top line for the bars, and a packed
 * horizontal chain groups the bars. Every text is centred on its own bar by linking both its start
 * and end to that bar, and a divider is fitted to the left bar's vertical extent.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.CocoDivider
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Same layout as ConstraintLayoutContent, as content of the public ConstraintLayout, which tracks
 * the helper changes itself.
 */
@Suppress(names = ["SameParameterValue", "FunctionName"])
@Composable
private fun ConstraintLayoutContentWithHelperListener(
    scope: ConstraintLayoutScope,
    leftBar: CocoHistogramWithTwoColumns.VerticalBar,
    modifier: Modifier,
    enabled: Boolean,
    modifierConstrainscope: Modifier,
    rightBar: CocoHistogramWithTwoColumns.VerticalBar
) {
    // Destructuring gives each name its own reference, so the order of names here only decides
    // which variable holds which reference.
    val (leftBarRef, leftPercentage, leftHeadline, leftSubline, rightBarRef, rightPercentage, rightHeadline, rightSubline, divider) = scope.createRefs()
    // The barrier follows the lower edge of whichever value text is taller. For example, if the
    // left value wraps to two lines, both bars still start below it and their tops stay level.
    val barrierWorkArea = scope.createBottomBarrier(leftPercentage, rightPercentage)
    // Packed style keeps the two bars next to each other instead of spreading them across the
    // available width.
    scope.createHorizontalChain(leftBarRef, rightBarRef, chainStyle = ChainStyle.Packed)
    // Both bars share one fixed size so that they can be compared directly.
    val barWidth = 95.dp
    val barHeight = 200.dp
    with(scope) {
        // The caller's modifier is applied only to this text; every other child starts from a
        // fresh Modifier.
        CocoText(
            text = leftBar.value,
            modifier = modifier
                .testTag(tag = "leftPercentage")
                .constrainAs(leftPercentage) {
                    top.linkTo(parent.top)
                    // With no width set, the text keeps its own measured width and is centred
                    // between the bar's edges.
                    start.linkTo(leftBarRef.start)
                    end.linkTo(leftBarRef.end)
                }
                .padding(bottom = AppTheme.dimension.dimension01),
            style = AppTheme.typography.h4Default,
            textAlign = TextAlign.Center,
            enabled = enabled
        )
        CocoVerticalBar(
            width = barWidth, height = barHeight,
            progress = leftBar.progress,
            enabled = enabled,
            modifier = modifierConstrainscope
                .constrainAs(leftBarRef) {
                    // Linking to the barrier rather than to the parent keeps the bar clear of
                    // either value text.
                    top.linkTo(barrierWorkArea)
                    start.linkTo(parent.start)
                }
        )
        CocoText(
            text = leftBar.headline,
            modifier = Modifier
                .testTag(tag = "leftHeadline")
                .constrainAs(leftHeadline) {
                    top.linkTo(leftBarRef.bottom)
                    start.linkTo(leftBarRef.start)
                    end.linkTo(leftBarRef.end)
                    // fillToConstraints makes the headline exactly as wide as the bar, 95 dp, so
                    // longer text wraps within the bar and stays centred.
                    width = Dimension.fillToConstraints
                }
                .padding(top = AppTheme.dimension.dimension02),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body2Bolder,
            enabled = enabled
        )
        CocoText(
            text = leftBar.subline,
            modifier = Modifier
                .testTag(tag = "leftSubline")
                .constrainAs(leftSubline) {
                    // Stacked under the headline, with smaller top padding than the headline uses
                    // below the bar.
                    top.linkTo(leftHeadline.bottom)
                    start.linkTo(leftBarRef.start)
                    end.linkTo(leftBarRef.end)
                    width = Dimension.fillToConstraints
                }
                .padding(top = AppTheme.dimension.dimension01),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body2Default,
            enabled = enabled
        )
        // Mirrors the left value text, centred over the right bar.
        CocoText(
            text = rightBar.value,
            modifier = Modifier
                .testTag(tag = "rightPercentage")
                .constrainAs(rightPercentage) {
                    top.linkTo(parent.top)
                    start.linkTo(rightBarRef.start)
                    end.linkTo(rightBarRef.end)
                }
                .padding(bottom = AppTheme.dimension.dimension01),
            style = AppTheme.typography.h4Default,
            textAlign = TextAlign.Center,
            enabled = enabled
        )
        CocoVerticalBar(
            width = barWidth, height = barHeight,
            progress = rightBar.progress,
            enabled = enabled,
            modifier = modifierConstrainscope
                .constrainAs(rightBarRef) {
                    // Sharing the barrier with the left bar keeps both bars at the same top line.
                    top.linkTo(barrierWorkArea)
                    // Anchoring to the parent end mirrors the left bar's link to the parent start.
                    end.linkTo(parent.end)
                }
        )
        CocoText(
            text = rightBar.headline,
            modifier = Modifier
                .testTag(tag = "rightHeadline")
                .constrainAs(rightHeadline) {
                    // Mirrors the left headline, so the text fills the right bar's width and wraps
                    // there.
                    top.linkTo(rightBarRef.bottom)
                    start.linkTo(rightBarRef.start)
                    end.linkTo(rightBarRef.end)
                    width = Dimension.fillToConstraints
                }
                .padding(top = AppTheme.dimension.dimension02),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body2Bolder,
            enabled = enabled
        )
        CocoText(
            text = rightBar.subline,
            modifier = Modifier
                .testTag(tag = "rightSubline")
                .constrainAs(rightSubline) {
                    // Sits under the right headline, matching the left column's stacking.
                    top.linkTo(rightHeadline.bottom)
                    start.linkTo(rightBarRef.start)
                    end.linkTo(rightBarRef.end)
                    width = Dimension.fillToConstraints
                }
                .padding(top = AppTheme.dimension.dimension01),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body2Default,
            enabled = enabled
        )
        CocoDivider(
            modifier = Modifier
                .constrainAs(divider) {
                    // Only the top and bottom are linked, so the divider spans the left bar's
                    // height and has no horizontal constraint.
                    top.linkTo(anchor = leftBarRef.top)
                    bottom.linkTo(anchor = leftBarRef.bottom)
                }
        )
    }
}
