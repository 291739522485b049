/*
 * Shows a dark-themed tour popover that steps through headline and body pages in a pager the user
 * cannot swipe, with a close button, a page indicator and one primary button. The caller owns the
 * PagerState, and its page count has to match content.size, because each page index reads content
 * directly. The button moves forward one page at a time: it reports the new index to onNextClicked
 * and then animates to that page. On the last page it calls onButtonClicked instead. The button
 * label starts from buttonText.getText(false) and switches to doneText once the pager reaches the
 * last page.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoCloseButton
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoPagerIndicator
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoXSmallButton
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

import kotlinx.coroutines.launch

/**
 * The pagerState is passed in, so the caller can read or drive the current page. Its page count
 * and the content list must stay the same length, or the pager will index past the end of content.
 */
@Composable
fun CocoTourPopover(
    modifier: Modifier = Modifier,
    semanticPrefix: String? = null,
    content: List<CoCoPopoverContent>,
    buttonText: CocoTourPopoverButtonText,
    onButtonClicked: () -> Unit,
    onNextClicked: ((index: Int) -> Unit)? = null,
    onCloseClicked: () -> Unit,
    pagerState: PagerState,
) {
    val scope = rememberCoroutineScope()
    // The label lives in remembered state so that it survives recomposition. Because remember has
    // no key, it is set from buttonText only once, and a new buttonText passed on a later
    // recomposition does not reset it.
    val buttonTextValue = remember { mutableStateOf(buttonText.getText(false)) }
    // The popover always renders with the dark theme, whatever theme surrounds it, so colors and
    // dimensions below come from that dark AppTheme.
    AppTheme(isDarkTheme = true) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = modifier
                .testTagWithPrefix(semanticPrefix, "TourPopover")
                .padding(horizontal = AppTheme.dimension.dimension05)
                .fillMaxWidth()
                .background(
                    color = AppTheme.color.backgroundPage,
                    shape = RoundedCornerShape(AppTheme.dimension.dimension02),
                ),
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimension.dimension04),
                modifier = Modifier
                    .padding(
                        vertical = AppTheme.dimension.dimension04,
                        horizontal = AppTheme.dimension.dimension05,
                    )
                    .wrapContentHeight(),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier.weight(1f),
                    ) {
                        // Swiping is turned off, so the page changes only through the button's
                        // animateScrollToPage or through the caller's own pagerState.
                        HorizontalPager(
                            pagerState,
                            userScrollEnabled = false,
                        ) { page ->
                            if (pagerState.currentPage == content.size - 1) {
                                buttonTextValue.value = buttonText.doneText
                            }
                            Column {
                                // A blank headline is left out entirely, so a page can show body
                                // text alone. The body is always shown, limited to three lines
                                // with an ellipsis.
                                if (content[page].headline.isNotBlank()) {
                                    CocoText(
                                        content[page].headline,
                                        color = AppTheme.color.textDefault,
                                        style = AppTheme.typography.body2Bolder,
                                        maxLines = 1,
                                        modifier = Modifier.testTag("headline"),
                                    )
                                }
                                CocoText(
                                    content[page].body,
                                    color = AppTheme.color.textDefault,
                                    style = AppTheme.typography.body2Default,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 3,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .testTag("text"),
                                )
                            }
                        }
                    }
                    // The column above has weight(1f), so the text takes all the width left over
                    // after this gap and the close button.
                    Spacer(Modifier.width(AppTheme.dimension.dimension02))

                    // Closing reports to the caller only; the popover does not hide itself.
                    CocoCloseButton(
                        outlined = false,
                        onClick = onCloseClicked,
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The indicator takes its item count from content.size and follows the same
                    // pagerState, so it tracks the pages the button moves through.
                    CocoPagerIndicator(
                        itemCount = content.size,
                        pagerState = pagerState,
                    )
                    CocoXSmallButton(
                        text = buttonTextValue.value,
                        state = ButtonState.Enabled,
                        isPrimary = true,
                        onClick = {
                            scope.launch {
                                // With three pages, a click on page 0 calls onNextClicked(1) and
                                // scrolls to page 1. A click on page 2 calls onButtonClicked and
                                // does not scroll.
                                if (pagerState.currentPage == content.size - 1) {
                                    onButtonClicked()
                                } else {
                                    val currentPage = pagerState.currentPage + 1
                                    // The callback runs before the animation starts and receives
                                    // the target index, not the page being left.
                                    onNextClicked?.invoke(currentPage)
                                    pagerState.animateScrollToPage(currentPage)
                                }
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * This preview shows three pages with a next label and a done label, and no-op callbacks.
 */
@Composable
internal fun CocoTourPopoverPreview() {
    AppTheme {
        CocoTourPopover(
            content = listOf(
                CoCoPopoverContent(
                    headline = "Coco Tour Popover Headline 1",
                    body = "Body1",
                ),
                CoCoPopoverContent(
                    headline = "Coco Tour Popover Headline 2",
                    body = "Body2",
                ),
                CoCoPopoverContent(
                    headline = "Coco Tour Popover Headline 3",
                    body = "Body3",
                ),
            ),
            buttonText = CocoTourPopoverButtonText(
                nextText = "Next Coco",
                doneText = "Done Coco",
            ),
            onButtonClicked = {},
            onNextClicked = {},
            onCloseClicked = {},
            pagerState = rememberPagerState(
                initialPage = 0,
                initialPageOffsetFraction = 0f,
            ) {
                // The page count is fixed at 3 to match the three content entries above.
                3
            },
            modifier = Modifier,
        )
    }
}
