/*
 * Builds the same two-column histogram as ConstraintLayoutContentWithHelperListener, but also
 * drives the surrounding layout state itself. Each composition writes contentTracker for the
 * measure policy, claims the composition source, clears the scope, and then rebuilds the
 * references, helpers and children. After the composition is applied, a SideEffect copies the
 * scope's constraints into a RawConstraintSet and hands it on. The first copy fills both start and
 * end, and later copies go to the channel.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.CocoDivider
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlinx.coroutines.channels.Channel

@Suppress("SameParameterValue", "FunctionName")
@Composable
private fun ConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    leftBar: CocoHistogramWithTwoColumns.VerticalBar,
    modifier: Modifier,
    enabled: Boolean,
    modifierConstrainscope: Modifier,
    rightBar: CocoHistogramWithTwoColumns.VerticalBar
) {
    contentTracker.value = Unit // notify the measure policy of recomposition
    // Only an Unknown source is replaced, so a source that another path has already set is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the references and helpers from the previous pass, so createRefs, the barrier and the
    // chain below are built fresh instead of piling up on each recomposition.
    scope.reset()
    // These are the same nine references as in the other variant; each one must match exactly one
    // constrainAs call below.
    val (leftBarRef, leftPercentage, leftHeadline, leftSubline, rightBarRef, rightPercentage, rightHeadline, rightSubline, divider) = scope.createRefs()
    // The bottom barrier goes under the taller value label, so both bars start at the same height.
    val barrierWorkArea = scope.createBottomBarrier(leftPercentage, rightPercentage)
    // The packed chain keeps the bars side by side; the parent links on each bar close its two
    // ends.
    scope.createHorizontalChain(leftBarRef, rightBarRef, chainStyle = ChainStyle.Packed)
    val barWidth = 95.dp
    val barHeight = 200.dp
    with(scope) {
        CocoText(
            text = leftBar.value,
            modifier = modifier
                .testTag(tag = "leftPercentage")
                .constrainAs(leftPercentage) {
                    top.linkTo(parent.top)
                    start.linkTo(leftBarRef.start)
                    end.linkTo(leftBarRef.end)
                }
                .padding(bottom = AppTheme.dimension.dimension01),
            style = AppTheme.typography.h4Default,
            textAlign = TextAlign.Center,
            enabled = enabled
        )
        CocoVerticalBar(
            width = barWidth,
            height = barHeight,
            progress = leftBar.progress,
            enabled = enabled,
            modifier = modifierConstrainscope
                .constrainAs(leftBarRef) {
                    // The bar hangs from the barrier, so a taller label on either side moves both
                    // bars down by the same amount.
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
                    // The text width is pinned to the bar's 95dp width, so a long headline wraps
                    // inside the column.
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
                    // Linked to the headline's bottom, so a wrapped headline pushes the subline
                    // down.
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
            width = barWidth,
            height = barHeight,
            progress = rightBar.progress,
            enabled = enabled,
            modifier = modifierConstrainscope
                .constrainAs(rightBarRef) {
                    top.linkTo(barrierWorkArea)
                    end.linkTo(parent.end)
                }
        )
        CocoText(
            text = rightBar.headline,
            modifier = Modifier
                .testTag(tag = "rightHeadline")
                .constrainAs(rightHeadline) {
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
                    top.linkTo(rightHeadline.bottom)
                    start.linkTo(rightBarRef.start)
                    end.linkTo(rightBarRef.end)
                    width = Dimension.fillToConstraints
                }
                .padding(top = AppTheme.dimension.dimension02),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body2Default,
            enabled = enabled
        )
        CocoDivider(
            modifier = Modifier
                .constrainAs(divider) {
                    // With only vertical links, the divider sits between the left bar's top and
                    // bottom.
                    top.linkTo(anchor = leftBarRef.top)
                    bottom.linkTo(anchor = leftBarRef.bottom)
                }
        )
    }
    // Runs after each successful composition, so the copy includes every constrainAs call made
    // above.
    SideEffect {
        // The first pass seeds both states, later passes go through the channel
        val constraints = RawConstraintSet(scope.containerObject.clone())
        // If either state is still null, both get the same instance, with end assigned first
        // inside also. Otherwise the set is offered with trySend, which does not suspend inside
        // the side effect.
        if (start.value == null || end.value == null)
            start.value = constraints.also { end.value = it }
        else
            channel.trySend(constraints)
    }
}
