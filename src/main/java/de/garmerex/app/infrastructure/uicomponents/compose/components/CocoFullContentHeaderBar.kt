/*
 * Builds a Compose header bar from a row of three equal-width slots, holding a left action, a
 * centered title and a right action, with an optional full-width linear progress bar beneath. The
 * variant functions at the bottom choose which slots to fill. They use barAction to turn a label
 * and click handler into clickable text, or a close button for the right slot. Each variant
 * forwards to FullContentHeaderBar, which takes its colors, sizes and spacing from AppTheme, so
 * every preview wraps its bar in AppTheme.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoCloseButton
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * A full-content header bar.
 *
 * Displays an optional centered title with optional left and right action slots
 * and an optional progress indicator below.
 *
 * @param tag Optional prefix for the test tag.
 * @param leftAction Composable slot for the left side action (e.g., a text button).
 * @param rightAction Composable slot for the right side action (e.g., a text button).
 * @param title Optional title text displayed in the center of the bar.
 * @param progress Optional progress indicator value (0.0 to 1.0). Shows a
 * [LinearProgressIndicator] when non-null.
 */
@Composable
public fun FullContentHeaderBar(
    tag: String? = null,
    leftAction: (@Composable () -> Unit)? = null,
    rightAction: (@Composable () -> Unit)? = null,
    title: String? = null,
    progress: Float? = null
) {
    // wrapContentSize lets the column take only the row's height, plus the progress bar's height
    // when progress is non-null.
    Column(
        modifier = Modifier.wrapContentSize()
    ) {
        // Top bar with title and actions
        Row(
            modifier = Modifier
                .testTagWithPrefix(tag, "FullContentHeaderBar")
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimension.dimension05,
                    end = AppTheme.dimension.dimension05,
                    top = 10.dp,
                    bottom = 10.dp
                )
        ) {
            // Left section
            Box(
                modifier = Modifier
                    .weight(1f)
                    .testTag("leftAction"),
                contentAlignment = Alignment.TopStart
            ) {
                // A null action leaves this box empty, but its weight still reserves a third of
                // the row, so the title box never shifts when an action is absent.
                leftAction?.invoke()
            }

            // Title section
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // All three boxes carry weight 1f, so they split the row width left after the side
                // padding into equal thirds. This puts the title box exactly in the middle, and a
                // wide action stays limited to its own third instead of pushing the title aside.
                title?.let {
                    // align(Alignment.Center) overrides the box's TopStart alignment for the text.
                    // TextAlign.Center also centers each line when a long title breaks.
                    CocoText(
                        text = it,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .testTag("title"),
                        color = AppTheme.color.textDefault,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // Right section
            Box(
                modifier = Modifier
                    .weight(1f)
                    .testTag("rightAction"),
                contentAlignment = Alignment.CenterEnd
            ) {
                // CenterEnd pins the right action to the trailing edge and centers it vertically,
                // unlike the left slot, which starts at the top.
                rightAction?.invoke()
            }
        }

        // Progress bar
        progress?.let {
            // The theme color is read here during composition and captured as a plain value,
            // because the drawStopIndicator lambda runs later in a DrawScope while drawing.
            val stopIndicatorColor = AppTheme.color.backgroundControlsInactive
            // With gapSize and stopSize both 0 dp, the filled part and the track join as one
            // unbroken bar with no end dot. For example, progress 0.3f paints the first 30% of the
            // width in the active color and the remaining 70% in the inactive color.
            LinearProgressIndicator(
                progress = { it },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.sizes.sizing3XS)
                    .testTag("progress"),
                color = AppTheme.color.backgroundControlsActive,
                trackColor = AppTheme.color.backgroundControlsInactive,
                strokeCap = StrokeCap.Square,
                gapSize = 0.dp,
                drawStopIndicator = {
                    ProgressIndicatorDefaults.drawStopIndicator(
                        drawScope = this,
                        stopSize = 0.dp,
                        color = stopIndicatorColor,
                        strokeCap = StrokeCap.Square
                    )
                }
            )
        }
    }
}

/**
 * barAction is not itself composable. It returns a composable lambda that FullContentHeaderBar
 * invokes inside a slot, so callers can build it at the argument site. Role.Button lets
 * accessibility services announce the label as a button.
 */
public fun barAction(text: String, clickHandler: () -> Unit): @Composable () -> Unit = {
    CocoText(
        text = text,
        modifier = Modifier.clickable(role = Role.Button, onClick = { clickHandler() }),
        color = AppTheme.color.textButtonLink,
        style = AppTheme.typography.button
    )
}

/**
 * The preview pairs left and right text actions with no title and no progress.
 */
@Composable
public fun CocoFullContentHeaderBarTwoActionPreview() {
    AppTheme {
        FullContentHeaderBar(
            leftAction = barAction("Cancel", {}),
            rightAction = barAction("OK", {})
        )
    }
}

/**
 * The same two actions with progress 0.3f show the bar about a third filled.
 */
@Composable
public fun CocoFullContentHeaderBarTwoActionWithProgressPreview() {
    AppTheme {
        FullContentHeaderBar(
            leftAction = barAction("Cancel", {}),
            rightAction = barAction("OK", {}),
            progress = 0.3f
        )
    }
}

/**
 * With every default, the bar renders only an empty padded row.
 */
@Composable
public fun CocoFullContentHeaderBarNoActionPreview() {
    AppTheme {
        FullContentHeaderBar()
    }
}

/**
 * An empty row with progress 0.3f shows the progress bar alone.
 */
@Composable
public fun CocoFullContentHeaderBarNoActionWithProgressPreview() {
    AppTheme {
        FullContentHeaderBar(progress = 0.3f)
    }
}

/**
 * A right action alone shows the empty left slot still holding its third.
 */
@Composable
public fun CocoFullContentHeaderBarOneActionPreview() {
    AppTheme {
        FullContentHeaderBar(rightAction = barAction("OK", {}))
    }
}

@Composable
public fun CocoFullContentHeaderBarOneActionWithProgressPreview() {
    AppTheme {
        FullContentHeaderBar(
            rightAction = barAction("OK", {}),
            progress = 0.3f
        )
    }
}

/**
 * This preview checks the close-button variant.
 */
@Composable
public fun CocoFullContentHeaderBarCloseActionPreview() {
    AppTheme {
        CocoFullContentHeaderBarCloseAction(clickHandler = {})
    }
}

/**
 * The close-button variant here adds progress 0.3f.
 */
@Composable
public fun CocoFullContentHeaderBarCloseActionWithProgressPreview() {
    AppTheme {
        CocoFullContentHeaderBarCloseAction(clickHandler = {}, progress = 0.3f)
    }
}

/** Header bar with a single text button as the right action. */
@Composable
public fun CocoFullContentHeaderBarOneAction(
    tag: String? = null,
    text: String,
    clickHandler: () -> Unit,
    title: String? = null,
    progress: Float? = null
) {
    // Only the right slot is filled; the left stays empty but keeps its share of the width.
    FullContentHeaderBar(
        tag = tag,
        rightAction = barAction(text = text, clickHandler = clickHandler),
        title = title,
        progress = progress
    )
}

/** Header bar with a close button as the right action. */
@Composable
public fun CocoFullContentHeaderBarCloseAction(
    tag: String? = null,
    title: String? = null,
    progress: Float? = null,
    clickHandler: () -> Unit
) {
    // The close button is not outlined, and the click handler is passed straight to its onClick.
    FullContentHeaderBar(
        tag = tag,
        rightAction = {
            CocoCloseButton(
                outlined = false,
                onClick = clickHandler
            )
        },
        title = title,
        progress = progress
    )
}

/** Header bar without any actions. */
@Composable
public fun CocoFullContentHeaderBarNoAction(
    tag: String? = null,
    title: String? = null,
    progress: Float? = null
) {
    // Title and progress stay optional here, so a call with defaults produces a plain padded row
    // of fixed height.
    FullContentHeaderBar(
        tag = tag,
        title = title,
        progress = progress
    )
}

/** Header bar with text buttons as left and right actions. */
@Composable
public fun CocoFullContentHeaderBarTwoAction(
    tag: String? = null,
    leftText: String,
    onLeftClickHandler: () -> Unit,
    rightText: String,
    onRightClickHandler: () -> Unit,
    title: String? = null,
    progress: Float? = null
) {
    // Each label and handler pair becomes its own barAction slot, one on each side of the title.
    FullContentHeaderBar(
        tag = tag,
        leftAction = barAction(text = leftText, clickHandler = onLeftClickHandler),
        rightAction = barAction(text = rightText, clickHandler = onRightClickHandler),
        title = title,
        progress = progress
    )
}
