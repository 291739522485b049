/*
 * Previews CocoProductHeadline with AnnotatedString arguments and null for price, value and badge,
 * so only the headline, the balance and a two-line styled sub text are supplied.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun CocoProductHeadlineSample10() {
  CocoProductHeadline(
    headlineText = AnnotatedString("NIKE Inc. Registered Shares Class B o.N."),
    balanceText = AnnotatedString("140,08 €"),
    priceContainer = null,
    valueContainer = null,
    badgeTag = null,
    subTextContainer = buildAnnotatedString {
      // Only the identifier line gets the Black font weight; the date line is appended outside
      // withStyle, and its leading newline starts a second, unstyled line.
      withStyle(SpanStyle(fontWeight = FontWeight.Black)) {
        append("WKN: 921800 ISIN: DE0099574567")
      }
      append("\nXetra - 27.06.2023, 13:58")
    },
  )
}
