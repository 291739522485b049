/*
 * Renders a challenge in a column: the image from its order resource, centered horizontally, then
 * a card that forwards actions to onEvent.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun ColumnScope.AccountImageContent(challenge: ChallengeData, onEvent: (ActionScope) -> Unit) {
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    Image(
        painter = painterResource(challenge.order),
        contentDescription = null,
        modifier = Modifier.align(Alignment.CenterHorizontally)
    )
    CardView(challenge = challenge, onAction = onEvent)
}
