/*
 * Renders a success screen from a TransactionSuccessState. A scrollable column shows an
 * illustration above a centred message, and an action button follows it in the outer column.
 * Clicks are passed straight to the caller's onButtonClicked.
 */
package app.ui

import obbezo.conditionalModifier
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

@Composable
internal fun TransactionSuccessContent(
    isLandscape: Boolean,
    value: TransactionSuccessState,
    onButtonClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Created by remember, so the scroll offset survives recomposition of this content.
        val ScrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(ScrollState)
                .conditionalModifier(isLandscape) {
                    this
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With a null contentDescription the image is treated as decorative and is skipped by
            // accessibility services.
            Image(
                painter = painterResource(id = ImageResources.successIllustration),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = DimenTokens.dimen21)
            )
            // Shows the notice's description when it is non-null and falls back to its header
            // otherwise, so a notice with header "Done" and no description displays "Done".
            DynamicText(
                label = value.notice.description ?: value.notice.header,
                style = AppTheme.getLocalTypography().primaryStyle,
                scale = AppTheme.getLocalTypography().secondaryStyle,
                alignment = TextAlign.Center,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = DimenTokens.dimen16),
            )
        }
        // Sits outside the scrolling column, so scrolling the illustration and message does not
        // move it.
        LottieActionButton(
            label = value.notice2,
            onClicked = {
                onButtonClicked()
            },
        )
    }
}
