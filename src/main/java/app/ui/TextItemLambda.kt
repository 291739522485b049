/*
 * Defines a composable text button, end-aligned in the theme's body style with dimen01 padding,
 * whose label comes from RegexHolder.decodeString with a seed-derived key.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

val TextItemLambda: @Composable () -> Unit = {
    TextButton(
        text = RegexHolder.decodeString("", (SeedProvider.seedValue() xor -8640).toShort()),
        contentPadding = PaddingValues(DimenTokens.dimen01),
        style = ThemeLocals.getLocalTypography().body,
        textAlign = TextAlign.End,
        onClick = NoopUnitLambdaB,
    )
}
