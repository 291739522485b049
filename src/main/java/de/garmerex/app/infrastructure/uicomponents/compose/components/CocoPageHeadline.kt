package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.components.contenttext.CocoTextBody
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/** The headline of a page, marked as a heading for accessibility services. */
@Composable
fun CocoPageHeadline(
    headline: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    CocoText(
        text = headline,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.sizes.outerSpacingM)
            .testTag("headline")
            .semantics { heading() },
        style = AppTheme.typography.h2Default,
    )
}

/** A page headline with an optional subline below it. */
@Composable
fun CocoPageHeadline(
    headline: String,
    subline: String?,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        CocoPageHeadline(headline = AnnotatedString(headline))
        subline?.let { CocoTextBody(text = it) }
    }
}
