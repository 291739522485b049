/*
 * Composable that draws a challenge card as a column: a notice banner built from challenge.source,
 * then an area that fills the remaining height. At the bottom centre of that area sit a text
 * button showing the title and an animated button labelled with the message. Each button calls the
 * caller's onAction lambda, with EmptyState4 or Sentinel as its receiver.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun CardView(
    challenge: ChallengeData,
    modifier: Modifier = Modifier,
    onAction: ActionScope.() -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NoticeBannerView(Modifier, challenge.source)
        // weight(1f) gives this Box all height left after the banner, so the buttons are pushed to
        // the card's bottom.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The child's own align(BottomCenter) overrides the Box's TopStart default for this
            // column.
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // remember keyed on onAction keeps one click lambda across recompositions until
                // the caller passes a new onAction.
                TextButton(
                    text = challenge.title,
                    style = AppTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.Normal
                    ),
                    textAlign = TextAlign.Center,
                    contentPadding = PaddingValues(Dimens.dimen01),
                    onClick = remember(onAction) { { onAction(EmptyState4) } },
                    modifier = Modifier
                        .padding(horizontal = Dimens.dimen08, vertical = 0.dp)
                        .align(Alignment.CenterHorizontally)
                )
                // Uses the same keyed remember as the title, but this button's click passes
                // Sentinel instead of EmptyState4.
                LottieActionButton(
                    label = challenge.message,
                    onClicked = remember(onAction) { { onAction(Sentinel) } },
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterHorizontally)
                        .padding(Dimens.dimen08)
                )
            }
        }
    }
}
