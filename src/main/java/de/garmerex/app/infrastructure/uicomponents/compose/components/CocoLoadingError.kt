/*
 * Shows a loading-error block: a centered caption with the title, and below it, while retries
 * remain, a tappable retry row. The caller owns the state. It passes retryCount and isLoading in
 * and receives onClickRetry back, so this composable only reflects that state and never changes
 * it. isRetryAllowed decides both whether the row appears and how much bottom padding the outer
 * Box gets. While isLoading is true, the row swaps its text and icon for a looping Lottie spinner
 * and ignores taps.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.components.contenttext.CocoCopyTextCaptionCentered
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Limit compared against retryCount. With 2, counts 0 and 1 still show the retry row, and from 2
 * upward it is hidden.
 */
const val MAX_RETRY = 2

/**
 * CocoLoadingError
 *
 * CocoLoadingError(
 *      onClickRetry = {
 *          //Here goes what happens with the retry click
 *      }
 * )
 */
@Composable
fun CocoLoadingError(
    title: String,
    retryText: String,
    retryCount: Int,
    isLoading: Boolean,
    testTag: String? = null,
    onClickRetry: () -> Unit,
    ) {
    // Called unconditionally, before any branch, so the composition is remembered across
    // recompositions and is ready as soon as isLoading turns true.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.lottie_loading_active_24px,
        ),
    )
    // The test tag combines the optional caller prefix with "LoadingError", so several instances
    // on one screen can be told apart in tests.
    Box(
        modifier = Modifier
            .testTagWithPrefix(
                prefix = testTag,
                testTag = "LoadingError",
            )
            .padding(
                start = AppTheme.dimension.dimension05,
                top = AppTheme.dimension.dimension04,
                end = AppTheme.dimension.dimension05,
                bottom = if (isRetryAllowed(retryCount)) {
                    // No outer bottom padding when the retry row is shown, because the row's own
                    // vertical padding closes the block.
                    AppTheme.dimension.dimensionNull
                } else {
                    // Only the title remains, so this larger bottom padding takes the place of the
                    // missing row.
                    AppTheme.dimension.dimension08
                },
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimension.dimension04),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CocoCopyTextCaptionCentered(
                text = title,
            )
            // Example: retryCount 1 gives 1 < 2, so the row is shown. retryCount 2 gives 2 < 2,
            // which is false, so only the title is drawn.
            if (isRetryAllowed(retryCount)) {
                // Clicks are disabled while isLoading is true, so taps during a running retry do
                // not call onClickRetry again.
                Row(
                    modifier = Modifier
                        .testTag("retry")
                        .padding(top = AppTheme.dimension.dimension02)
                        .clickable(enabled = !isLoading, onClick = { onClickRetry() }),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The row's content depends on isLoading. When not loading it shows the retry
                    // text and refresh icon, and when loading it shows the spinner.
                    if (!isLoading) {
                        CocoText(
                            modifier = Modifier
                                .testTag("retryText")
                                .padding(
                                    start = AppTheme.dimension.dimension05,
                                    top = AppTheme.dimension.dimension04,
                                    end = AppTheme.dimension.dimension02,
                                    bottom = AppTheme.dimension.dimension04,
                                ),
                            text = retryText,
                            color = AppTheme.color.textButtonLink,
                            style = AppTheme.typography.body1Default,
                        )
                        Image(
                            painter = painterResource(
                                id = R.drawable.ic_refresh_petrol_24x24,
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(
                                    top = AppTheme.dimension.dimension04,
                                    end = AppTheme.dimension.dimension05,
                                    bottom = AppTheme.dimension.dimension04,
                                ),
                        )
                    } else {
                        // Loops until isLoading turns false. At that point this branch leaves the
                        // composition and the animation stops.
                        LottieAnimation(
                            composition = composition,
                            modifier = Modifier
                                .padding(
                                    horizontal = AppTheme.dimension.dimension05,
                                    vertical = AppTheme.dimension.dimension04,
                                )
                                .size(AppTheme.dimension.dimension06),
                            iterations = LottieConstants.IterateForever,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Top-level and public. Returns true only while retryCount is below MAX_RETRY, and negative counts
 * also pass.
 */
fun isRetryAllowed(retryCount: Int) = retryCount < MAX_RETRY
