/*
 * Composable header bars for a modal sheet, offered as five variants: an empty placeholder, a drag
 * handle, a close button, and one or two text actions. Each variant is
 * AppTheme.dimension.dimension11 tall and passes its optional testTagPrefix together with
 * COMPONENT_TAG to testTagWithPrefix on its outer element. Inner controls get fixed tags instead.
 * The String overloads wrap their text in an AnnotatedString and delegate, so both forms share one
 * layout.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Every bar variant uses this as its component tag, while the inner controls use the literal tags
 * "closeIcon", "rightAction" and "leftAction".
 */
const val COMPONENT_TAG = "ModalSheetBar"

/**
 * size applies dimension11 to both width and height, so this spacer is square rather than full
 * width; it reserves the same height as the other bars.
 */
@Composable
fun CocoModalSheetBarEmpty(testTagPrefix: String? = null) {
    Spacer(
        modifier = Modifier
            .testTagWithPrefix(testTagPrefix, COMPONENT_TAG)
            .size(AppTheme.dimension.dimension11)
    )
}

/**
 * The caller's modifier starts the chain, so anything it adds is applied before the test tag, the
 * full width and the fixed height.
 */
@Composable
fun CocoModalSheetBarDragger(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null
) {
    Row(
        modifier = modifier
            .testTagWithPrefix(testTagPrefix, COMPONENT_TAG)
            .fillMaxWidth()
            .height(height = AppTheme.dimension.dimension11),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Padding comes before clip and background, so the top gap stays uncoloured and only the
        // dimension09 by dimension01 handle below it is tinted.
        Box(
            modifier = Modifier
                .padding(top = AppTheme.dimension.dimension02)
                .clip(RoundedCornerShape(50.dp))
                .background(AppTheme.color.iconDisabled)
                .size(
                    width = AppTheme.dimension.dimension09,
                    height = AppTheme.dimension.dimension01
                )
        )
    }
}

@Composable
fun CocoModalSheetBarClose(
    testTagPrefix: String? = null,
    onClick: () -> Unit
) {
    // The outer box only fixes the bar's area; the clickable target is the smaller circle inside
    // it, aligned to the top end.
    Box(
        modifier = Modifier
            .testTagWithPrefix(testTagPrefix, COMPONENT_TAG)
            .fillMaxWidth()
            .height(height = AppTheme.dimension.dimension11)
    ) {
        // Padding is applied before size, so the dimension06 circle sits inset from the top and
        // end edges. Clip, background and clickable come after size, so only that circle is tinted
        // and reacts to taps.
        Box(
            modifier = Modifier
                .testTag(tag = "closeIcon")
                .padding(
                    top = AppTheme.dimension.dimension02,
                    end = AppTheme.dimension.dimension05
                )
                .align(Alignment.TopEnd)
                .size(size = AppTheme.dimension.dimension06)
                .clip(CircleShape)
                .background(AppTheme.color.backgroundSurfaces)
                .clickable(onClick = onClick)
        ) {
            // The icon is drawn at a fixed 14.dp, centred in the circle, and its content
            // description comes from a string resource.
            CocoIcon(
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.Center),
                icon = painterResource(id = R.drawable.ic_x_14x14),
                contentDescription = stringResource(R.string.modal_sheet_close)
            )
        }
    }
}

@Composable
fun CocoModalSheetBarSingleTextButton(
    testTagPrefix: String? = null,
    text: AnnotatedString,
    onClick: () -> Unit
) {
    // Here the padding follows height, so it is taken from inside the dimension11 bar rather than
    // added to it.
    Box(
        modifier = Modifier
            .testTagWithPrefix(testTagPrefix, COMPONENT_TAG)
            .fillMaxWidth()
            .height(height = AppTheme.dimension.dimension11)
            .padding(
                top = AppTheme.dimension.dimension02,
                end = AppTheme.dimension.dimension05
            )
    ) {
        // clickable sits on the text itself, so only the label's own bounds respond to taps, not
        // the rest of the bar.
        CocoText(
            modifier = Modifier
                .testTag(tag = "rightAction")
                .align(Alignment.TopEnd)
                .clickable(onClick = onClick),
            text = text,
            color = AppTheme.color.textButtonLink,
            style = AppTheme.typography.button
        )
    }
}

/**
 * Plain text becomes an AnnotatedString with no styling, so the label looks the same as with the
 * other overload.
 */
@Composable
fun CocoModalSheetBarSingleTextButton(
    testTagPrefix: String? = null,
    text: String,
    onClick: () -> Unit
) {
    CocoModalSheetBarSingleTextButton(testTagPrefix, AnnotatedString(text), onClick)
}

@Composable
fun CocoModalSheetBarTwoTextButton(
    testTagPrefix: String? = null,
    rightText: AnnotatedString,
    rightTextOnClick: () -> Unit,
    leftText: AnnotatedString,
    leftTextOnClick: () -> Unit
) {
    // Start and end padding are both dimension05, so the two labels sit the same distance from
    // their respective edges.
    Box(
        modifier = Modifier
            .testTagWithPrefix(testTagPrefix, COMPONENT_TAG)
            .fillMaxWidth()
            .height(height = AppTheme.dimension.dimension11)
            .padding(
                top = AppTheme.dimension.dimension02,
                start = AppTheme.dimension.dimension05,
                end = AppTheme.dimension.dimension05
            )
    ) {
        // The right action is aligned to the top end and the left action to the top start of the
        // same box.
        CocoText(
            modifier = Modifier
                .testTag(tag = "rightAction")
                .align(Alignment.TopEnd)
                .clickable(onClick = rightTextOnClick),
            text = rightText,
            color = AppTheme.color.textButtonLink,
            style = AppTheme.typography.button
        )
        CocoText(
            modifier = Modifier
                .testTag(tag = "leftAction")
                .align(Alignment.TopStart)
                .clickable(onClick = leftTextOnClick),
            text = leftText,
            color = AppTheme.color.textButtonLink,
            style = AppTheme.typography.button
        )
    }
}

@Composable
fun CocoModalSheetBarTwoTextButton(
    testTagPrefix: String? = null,
    rightText: String,
    rightTextOnClick: () -> Unit,
    leftText: String,
    leftTextOnClick: () -> Unit
) {
    // Both labels are converted separately, and each click handler is passed through unchanged.
    CocoModalSheetBarTwoTextButton(
        testTagPrefix = testTagPrefix,
        rightText = AnnotatedString(rightText),
        rightTextOnClick = rightTextOnClick,
        leftText = AnnotatedString(leftText),
        leftTextOnClick = leftTextOnClick
    )
}

@Preview
@Composable
fun ModalSheetBarsPreview() {
    // Renders every variant once, stacked top to bottom, inside AppTheme.
    AppTheme {
        Column {
            CocoModalSheetBarDragger()
            CocoModalSheetBarEmpty()
            // The trailing lambda supplies onClick, and testTagPrefix keeps its null default.
            CocoModalSheetBarClose {}
            CocoModalSheetBarTwoTextButton(
                rightText = "text",
                rightTextOnClick = {},
                leftText = "C",
                leftTextOnClick = {}
            )
            CocoModalSheetBarSingleTextButton(
                text = "text",
                onClick = {}
            )
        }
    }
}
