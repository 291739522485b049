/*
 * Renders two fixed-width PagerField entries stacked in a padded column, with a pager state
 * starting at page 0 that is remembered across recompositions. Only the second field receives that
 * state, so only it follows the pager position.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PagerScreen {
    @Composable
    fun Content() {
        // The page count is passed as a lambda, so the pager reads it when needed instead of
        // fixing it here.
        val pagerState = rememberPagerState(initialPage = 0, pageCount = PageCountLambda)

        // wrapContentWidth sizes the column to its 344 dp children instead of to the parent width.
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .padding(Dimens.spacing)
        ) {
            // This field omits pagerState, placeholder and enabled, so it uses PagerField's
            // defaults for them.
            PagerField(
                modifier = Modifier.width(344.dp),
                label = "",
                value = "",
                style = FieldStyle,
                fraction = 0.5f,
                description = "",
                onClick = FieldActionLambda
            )

            // Second field is bound to the pager state and sits below the first one
            PagerField(
                modifier = Modifier
                    .width(344.dp)
                    .padding(top = Dimens.spacing),
                label = "",
                value = StringDecoder.decode("", 434.toShort(), 19674.toShort()),
                style = FieldStyle,
                fraction = 0.58f,
                enabled = true,
                pagerState = pagerState,
                placeholder = "",
                description = "",
                onClick = PagerFieldActionLambda
            )
        }
    }
}
