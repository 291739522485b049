/*
 * Renders five LottieActionButton calls stacked in one Column, each with the same padding and
 * empty text, and varying only in whether an icon or a style is passed. The order of the calls is
 * the order on screen.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ColumnContent3 {
    @Composable
    fun composeContent() {
        // The arguments are positional: no extra modifier, children packed from the top, and each
        // child aligned to the start edge.
        Column(
            Modifier,
            Arrangement.Top,
            Alignment.Start,
        ) {
            // Passes an icon but no style, so the function's default style applies.
            LottieActionButton(
                Modifier.padding(DimenTokens.dimen08),
                text = "",
                iconRes = ResourceIds19 .iconRes,
                onClick = UnitLambda6.instance
            )
            // Passes neither icon nor style.
            LottieActionButton(
                Modifier.padding(DimenTokens.dimen08),
                text = "",
                onClick = NoopUnitLambdaD,
            )
            LottieActionButton(
                Modifier.padding(DimenTokens.dimen08),
                text = "",
                style = ButtonStyle2.primary,
                onClick = NoOpUnitAction4.INSTANCE,
            )
            // Same icon as the first button, combined with the primary style.
            LottieActionButton(
                Modifier.padding(DimenTokens.dimen08),
                text = "",
                iconRes = ResourceIds19.iconRes,
                style = ButtonStyle2.primary,
                onClick = NoOpCallback2.instance
            )
            LottieActionButton(
                Modifier.padding(DimenTokens.dimen08),
                text = "",
                style = ButtonStyle2.secondary,
                onClick = EmptyCallback2.instance,
            )
        }
    }
}
