/*
 * Shows bank cards in a horizontal pager where the centred card is drawn at full size and its
 * neighbours shrink with their distance from the centre. Below the pager, a page indicator appears
 * only when there is more than one card. The same PagerState drives both the per-page scaling and
 * the indicator. Tapping an indicator dot scrolls the pager from a coroutine, and tapping a card
 * passes its BankCardData to the caller.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bankcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.util.lerp
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoBankCard
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoPagerIndicator
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlin.math.abs
import kotlin.ranges.coerceIn
import kotlinx.coroutines.launch

/**
 * Scale of a card one page or more from the centre; cards closer than that scale linearly between
 * this value and 1.
 */
const val SCALE_RATIO = 0.8596491f

@Composable
fun CocoBankCardCarousel(
    modifier: Modifier = Modifier,
    tagPrefix: String? = null,
    cards: List<BankCardData>,
    state: PagerState = rememberPagerState(pageCount = { cards.size }),
    onBankCardClicked: (BankCardData) -> Unit = {},
) {
    // Scrolls launched in this scope are cancelled when the carousel leaves composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .testTagWithPrefix(tagPrefix, testTag = "BankCardCarousel")
            .padding(vertical = AppTheme.sizes.outerSpacingS),
        verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacing3XS),
        horizontalAlignment = Alignment.Start
    ) {
        // One extra page is composed on each side, so a neighbour already exists and is scaled
        // before it slides into view.
        HorizontalPager(
            state = state,
            contentPadding = PaddingValues(horizontal = AppTheme.sizes.sizing4XL),
            beyondViewportPageCount = 1,
        ) { index ->
            val bankCardData = cards[index]

            CocoBankCard(
                modifier = Modifier.graphicsLayer {
                    // We animate the scaleX + scaleY, depending on the offset.
                    val pageOffset = abs(state.getOffsetDistanceInPages(index))
                    // Example: an offset of 0.5 gives a fraction of 0.5 and a scale of about 0.93,
                    // an offset of 0 gives 1, and any offset of 1 or more is clamped to
                    // SCALE_RATIO.
                    lerp(
                        start = SCALE_RATIO,
                        stop = 1f,
                        fraction = 1f - pageOffset.coerceIn(0f, 1f)
                    ).also { scale ->
                        scaleX = scale
                        scaleY = scale
                    }
                },
                cardType = bankCardData.cardType,
                showCardTypeInfo = bankCardData.showCardTypeInfo,
                cardNumberLabel = bankCardData.cardNumberLabel,
                cardNumber = bankCardData.cardNumber,
                expiringDateLabel = bankCardData.expiringDateLabel,
                expiringDate = bankCardData.expiringDate,
                cardHolder = bankCardData.cardHolder,
                onClick = { onBankCardClicked(bankCardData) }
            )
        }

        // With zero or one card, no indicator is shown.
        if (cards.size > 1) {
            CocoPagerIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                itemCount = cards.size,
                pagerState = state,
                onClick = { index ->
                    scope.launch {
                        // animateScrollToPage suspends, so it runs in the scope rather than
                        // directly inside the click callback.
                        state.animateScrollToPage(index)
                    }
                }
            )
        }
    }
}

/**
 * All three previews render only the theme, with no carousel inside.
 */
@Preview(showBackground = true)
@Composable
fun FicoHighLightCarouselPrevFourItems() {
    AppTheme {
    }
}

@Preview(showBackground = true)
@Composable
fun FicoHighLightCarouselPrevTwoItems() {
    AppTheme {
    }
}

@Preview(showBackground = true)
@Composable
fun FicoHighLightCarouselPrevOneItem() {
    AppTheme {
    }
}
