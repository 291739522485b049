/*
 * Renders a centered two-line summary: a headline above a total balance, inside a full-width
 * column with horizontal padding whose children form one accessibility node. The plain-string
 * overload wraps its arguments in AnnotatedString and forwards them to the styled overload, which
 * holds the layout. A themed preview shows the result with fixed sample text.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Sample values that the preview below passes in.
 */
const val HEADLINE_TEXT = "This is a long headline"
const val TOTAL_BALANCE = "100.000,00 €"

@Composable
fun CocoSummaryHeadline(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    headLine: String,
    totalBalance: String
) {
    // Wraps each string without any styling, so both overloads share one layout.
    CocoSummaryHeadline(
        modifier = modifier,
        testTag = testTag,
        headLine = AnnotatedString(headLine),
        totalBalance = AnnotatedString(totalBalance)
    )
}

@Composable
fun CocoSummaryHeadline(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    headLine: AnnotatedString,
    totalBalance: AnnotatedString
) {
    // mergeDescendants with an empty block makes accessibility services treat the headline and
    // balance as a single element. testTagWithPrefix builds the column's tag from the optional
    // testTag and "SummaryHeadline".
    Column(
        modifier = modifier
            .testTagWithPrefix(testTag, "SummaryHeadline")
            .fillMaxWidth()
            .padding(horizontal = AppTheme.sizes.outerSpacingM)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column aligns children at Start, so each text overrides this with
        // CenterHorizontally. TextAlign.Center also centers any wrapped lines inside the text
        // itself.
        CocoText(
            text = headLine,
            modifier = Modifier
                .testTag("headline")
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h3Lighter
        )
        CocoText(
            text = totalBalance,
            modifier = Modifier
                .testTag("Total Balance")
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h2Default
        )
    }
}


@PreviewCoco
@Composable
fun PreviewWithText() {
    AppTheme {
        CocoSummaryHeadline(
            headLine = HEADLINE_TEXT,
            totalBalance = TOTAL_BALANCE
        )
    }
}
