/*
 * Draws a rounded transaction card with the headline and value on one row, then the date, a "|"
 * separator and the info text on a second row, plus an optional purpose line. Both public
 * composables pass their arguments to one private composable. That composable picks background,
 * border and text colours from the readOnly and enabled flags, and turns clicks on only when the
 * card is enabled and not read-only. The previews at the end show the enabled, disabled, read-only
 * and purpose variants inside AppTheme.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoTransactionValue(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    headline: String,
    value: String,
    date: String,
    info: String,
    purpose: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
){
    // Naming the readOnly argument is what picks the private overload, since the public one has no
    // such parameter. With readOnly fixed to false, only enabled decides the styling and whether
    // clicks work.
    CocoTransactionValue(
        modifier = modifier,
        testTagPrefix = testTagPrefix,
        headline = headline,
        value = value,
        date = date,
        info = info,
        enabled = enabled,
        readOnly = false,
        purpose = purpose,
        onClick = onClick
    )
}

@Composable
fun CocoTransactionValueReadOnly(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    headline: String,
    value: String,
    date: String,
    info: String,
    purpose: String? = null,
){
    // Sets enabled to true but readOnly to true, so the styling still takes the else branch and
    // the text uses textSupplementary rather than textDisabled. The click is turned off and
    // onClick is null.
    CocoTransactionValue(
        modifier = modifier,
        testTagPrefix = testTagPrefix,
        headline = headline,
        value = value,
        date = date,
        info = info,
        enabled = true,
        readOnly = true,
        purpose = purpose,
        onClick = null
    )
}

@Composable
private fun CocoTransactionValue(
    modifier: Modifier,
    testTagPrefix: String? = null,
    headline: String,
    value: String,
    date: String,
    info: String,
    enabled: Boolean,
    readOnly: Boolean,
    purpose: String?,
    onClick: (() -> Unit)?,
) {
    // These are declared without initial values, so Kotlin's definite-assignment check makes both
    // branches below assign all three.
    val backgroundColor: Color
    val stroke: BorderStroke
    val textColor: Color

    // Only an interactive card gets the surface background, and its border is drawn in that same
    // background colour. Every other case falls to the else branch.
    if(!readOnly && enabled) {
        backgroundColor = AppTheme.color.backgroundSurfaces
        stroke = BorderStroke(
            AppTheme.dimension.dimensionNull,
            AppTheme.color.backgroundSurfaces,
        )
        textColor = AppTheme.color.textDefault
    } else {
        backgroundColor = AppTheme.color.backgroundPage
        stroke = BorderStroke(
            AppTheme.dimension.dimension00,
            AppTheme.color.borderDisabled,
        )
        // Read-only and disabled cards share the background and border, so the text colour is the
        // only thing that tells them apart.
        textColor = if(readOnly) AppTheme.color.textSupplementary else AppTheme.color.textDisabled

    }

    // The horizontal padding is applied before Surface, so it sits outside the rounded shape and
    // border as outer spacing.
    Surface(
        modifier = modifier
            .padding(
                horizontal = AppTheme.dimension.dimension05
            )
            .testTagWithPrefix(testTagPrefix, "TwoLineTransactionValue"),
        shape = RoundedCornerShape(AppTheme.dimension.dimension02),
        color = backgroundColor,
        border = stroke
    ) {
        // clickable needs a non-null lambda, so this wraps the nullable onClick and does nothing
        // when it is null. Keying remember on onClick rebuilds the wrapper only when the callback
        // changes.
        val onClickValue = remember(onClick) {
            val fun1: () -> Unit = {
                onClick?.invoke()
            }
            fun1
        }
        // clickable comes before padding, so the whole padded area responds to taps. When enabled
        // is false or readOnly is true, taps do nothing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = enabled && !readOnly, onClick = onClickValue
                )
                .padding(
                    AppTheme.dimension.dimension05,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween pins the headline to the left edge and the value to the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                CocoText(
                    text = headline,
                    modifier = Modifier.testTag("headline"),
                    color = textColor,
                    style = AppTheme.typography.body1Bolder
                )
                CocoText(
                    text = value,
                    modifier = Modifier.testTag("value"),
                    color = textColor,
                    style = AppTheme.typography.body1Bolder
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                CocoText(
                    text = date,
                    modifier = Modifier.testTag("date"),
                    color = textColor,
                    style = AppTheme.typography.body2Bolder
                )
                // The separator gets a fixed width and centred text, so the gap between date and
                // info stays the same whatever the date's length.
                CocoText(
                    text = "|",
                    modifier = Modifier.width(AppTheme.dimension.dimension07),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body2Default
                )
                // The info text is cut to one line with an ellipsis, so long info cannot make the
                // card taller.
                CocoText(
                    text = info,
                    modifier = Modifier.testTag("transactionInfo"),
                    color = textColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTheme.typography.body2Default
                )
            }
            // A null purpose leaves out the third line completely, while an empty string still
            // renders an empty text line.
            if(purpose != null) {
                CocoText(
                    text = purpose,
                    modifier = Modifier.testTag("purpose"),
                    color = textColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTheme.typography.body2Default
                )
            }
        }
    }
}

@Composable
@Preview(name = "Enabled")
private fun PreviewCocoTransactionValueEnabled() {
    AppTheme {
        CocoTransactionValue(
            headline = "Einzahlung",
            value = "+123,45 €",
            date = "15.12.2022",
            info = "beleg-nr. : 12432535",
            onClick = {},
            enabled = true
        )
    }
}

/**
 * enabled = false sends this preview through the else branch with textDisabled colouring, even
 * though an onClick is supplied.
 */
@Composable
@Preview(name = "Disabled")
private fun PreviewCocoTransactionValueDisabled() {
    AppTheme {
        CocoTransactionValue(
            headline = "Einzahlung",
            value = "+123,45 €",
            date = "15.12.2022",
            info = "beleg-nr. : 12432535",
            onClick = {},
            enabled = false
        )
    }
}

/**
 * No onClick is given here, because the read-only entry point has no click parameter.
 */
@Composable
@Preview(name = "ReadOnly")
private fun PreviewCocoTransactionValueReadOnly() {
    AppTheme {
        CocoTransactionValueReadOnly(
            headline = "Einzahlung",
            value = "+123,45 €",
            date = "15.12.2022",
            info = "beleg-nr. : 12432535"
        )
    }
}

/**
 * This is the only preview that sets purpose, so it is the only one that shows the third line.
 */
@Composable
@Preview(name = "Enabled with Purpose")
private fun PreviewCocoTransactionValueEnabledWithPurpose() {
    AppTheme {
        CocoTransactionValue(
            headline = "Einzahlung",
            value = "+123,45 €",
            date = "15.12.2022",
            info = "beleg-nr. : 12432535",
            purpose = "überweisung Max Empfänger",
            onClick = {},
            enabled = true
        )
    }
}
