/*
 * Renders a popover card with a paged illustration and a close button on top, and paged headline
 * and body text below, with an optional page indicator and action button. Both public overloads
 * lead into CocoMegaPopoverImpl. The single-page one wraps its content and image into one-element
 * lists, and the multi-page one passes a Steps value carrying next and done labels.
 * CocoMegaPopoverImpl creates one PagerState and hands it to both the header and the content, so
 * the image pager and the text pager share one page index. In step mode the button advances that
 * shared state page by page and calls the finishing callback on the last page. The preview
 * functions at the end show three configurations.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.zIndex

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoCloseButton
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoXSmallButton
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoImageOnSurface
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoPagerIndicator
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ImageOnSurfaceType
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.PreviewsDarkLight as AppComponentPreview
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.CocoIllustration

import kotlinx.coroutines.launch

/**
 * A mega popover component that displays a headline, body text, image, and a continue button.
 *
 * @param modifier Modifier to be applied to the header of the component.
 * @param semanticPrefix Prefix for the semantic tags of the component.
 * @param content The headline and body text to be shown.
 * @param image Lambda function that returns a [CocoIllustration] to be displayed in the pop-over.
 * @param onCloseClicked Callback function to be invoked when the close button is clicked.
 * @param buttonText The text to be displayed on the button.
 * @param onButtonClicked Callback function to be invoked when the button is clicked.
 */
@Composable
fun CocoMegaPopover(
    modifier: Modifier = Modifier,
    semanticPrefix: String? = null,
    content: CoCoPopoverContent,
    image: @Composable () -> CocoIllustration,
    onCloseClicked: () -> Unit,
    buttonText: String? = null,
    onButtonClicked: (() -> Unit)? = null
) {
    // The single item is wrapped into one-element lists, so the shared pager gets a page count of
    // one. The nullable button text is turned into a MegaPopoverButtonValue by checkButtonText.
    // onNextClicked is left at its null default here.
    CocoMegaPopoverImpl(
        modifier,
        semanticPrefix,
        listOf(content),
        listOf(image),
        onCloseClicked,
        MegaPopoverButtonValue.checkButtonText(buttonText),
        onButtonClicked
    )
}

/**
 * A mega popover component that displays a headline, body text, image, stepper and a continue button.
 *
 * @param modifier Modifier to be applied to the header of the component.
 * @param semanticPrefix Prefix for the semantic tags of the component.
 * @param contents List of headline and body text to be displayed in the pop-over.
 * @param images List of images / animations to be displayed in the pop-over.
 * @param onCloseClicked Callback function to be invoked when the close button is clicked.
 * @param steps Step info for the buttonText.
 * @param onButtonClicked Callback function to be invoked when the button is clicked on the last step.
 * @param onNextClicked Callback function to be invoked with the target page when the next button is clicked.
 */
@Composable
fun CocoMegaPopover(
    modifier: Modifier = Modifier,
    semanticPrefix: String? = null,
    contents: List<CoCoPopoverContent>,
    images: List<@Composable () -> CocoIllustration>,
    onCloseClicked: () -> Unit,
    steps: MegaPopoverButtonValue.Steps = MegaPopoverButtonValue.Steps(
        next = stringResource(R.string.common_next),
        done = stringResource(R.string.common_done)
    ),
    onButtonClicked: () -> Unit,
    onNextClicked: ((Int) -> Unit)? = null
) {
    // The default steps are read from string resources inside the composable default argument, so
    // they follow the current resource configuration. contents and images should have the same
    // length, because the header looks up images by the same page index as the text.
    CocoMegaPopoverImpl(
        modifier,
        semanticPrefix,
        contents,
        images,
        onCloseClicked,
        steps,
        onButtonClicked,
        onNextClicked
    )
}

/**
 * The modifier parameter is applied to the header box, not to the outer column. The column always
 * gets the prefixed test tag, full width, outer horizontal padding and rounded clipping.
 */
@Composable
fun CocoMegaPopoverImpl(
    modifier: Modifier = Modifier,
    semanticPrefix: String? = null,
    content: List<CoCoPopoverContent>,
    images: List<@Composable () -> CocoIllustration>,
    onCloseClicked: () -> Unit,
    buttonText: MegaPopoverButtonValue,
    onButtonClicked: (() -> Unit)? = null,
    onNextClicked: ((Int) -> Unit)? = null,
) {
    AppTheme() {
        Column(
            modifier = Modifier
                .testTagWithPrefix(semanticPrefix, "MegaPopover")
                .fillMaxWidth()
                .padding(horizontal = AppTheme.sizes.outerSpacingM)
                .clip(RoundedCornerShape(AppTheme.sizes.radius2XS))
        ) {
            // One PagerState serves both pagers. Its page count lambda reads content.size, so a
            // four-item list gives pages 0 to 3 in the header and the content alike.
            val pagerState = rememberPagerState(pageCount = { content.size })
            // The header comes first in the column, so the illustration sits above the text block.
            MegaPopOverHeader(
                modifier = modifier,
                images = images,
                pagerState = pagerState,
                onCloseClicked = onCloseClicked
            )
            // The content gets the same pagerState, so its button moves the image pager as well as
            // the text pager.
            MegaPopOverContent(
                content = content,
                buttonText = buttonText,
                pagerState = pagerState,
                onButtonClicked = onButtonClicked,
                onNextClicked = onNextClicked
            )
        }
    }
}

/**
 * The page count here comes from the content list through pagerState, not from images. This
 * composable only reads the images and does not check their number.
 */
@Composable
fun MegaPopOverHeader(
    modifier: Modifier = Modifier,
    images: List<@Composable () -> CocoIllustration>,
    pagerState: PagerState,
    onCloseClicked: () -> Unit
) {
    // A zIndex of 2 lifts the header above the content column, so it draws on top wherever the two
    // would overlap.
    AppTheme(modifier = Modifier.zIndex(2f)) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.sizes.outerSpacingM,
                    vertical = AppTheme.sizes.outerSpacingS
                )
        ) {
            HorizontalPager(pagerState) { page ->
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The image is picked by the page being laid out. An images list shorter than
                    // the contents fails here.
                    CocoImageOnSurface(
                        type = ImageOnSurfaceType.Default(
                            painter = painterResource(images[page]().x192.active)
                        ),
                        modifier = Modifier
                            .size(AppTheme.sizes.sizing7XL)
                            .align(Alignment.Center)
                    )
                }
            }
            // The close button is placed after the pager inside the Box, so it is drawn over the
            // image in the top end corner.
            AppTheme(modifier = Modifier.align(Alignment.TopEnd)) {
                CocoCloseButton(outlined = false, onClick = onCloseClicked)
            }
        }
    }
}

/**
 * This composable holds the button label state and the click logic that moves the shared pager for
 * both halves of the popover.
 */
@Composable
fun MegaPopOverContent(
    content: List<CoCoPopoverContent>,
    buttonText: MegaPopoverButtonValue,
    pagerState: PagerState,
    onButtonClicked: (() -> Unit)? = null,
    onNextClicked: ((Int) -> Unit)? = null
) {
    // isSingle decides whether the indicator shows. Together with None, it also decides whether
    // the button row is shown at all.
    val isSingle = content.size == 1
    // remember has no keys, so the label is computed once from getText(isSingle). After that, only
    // the Steps branches below change it, and a different buttonText on recomposition does not
    // reset it.
    val buttonTextValue = remember { mutableStateOf(buttonText.getText(isSingle)) }
    // This scope is tied to the composition and runs the suspending page scroll started from the
    // click handler.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.color.backgroundPage)
            .border(
                AppTheme.dimension.dimension00,
                AppTheme.color.borderDisabled,
                RoundedCornerShape(
                    bottomStart = AppTheme.sizes.radius2XS,
                    bottomEnd = AppTheme.sizes.radius2XS
                )
            )
            .padding(
                start = AppTheme.sizes.outerSpacingM,
                top = AppTheme.sizes.outerSpacingS,
                end = AppTheme.sizes.outerSpacingM,
                bottom = AppTheme.sizes.outerSpacingL
            ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacingS)
    ) {
        // weight(1f, fill = false) lets the text pager take up to the remaining height without
        // forcing it to fill that height, so the button row below keeps its place.
        HorizontalPager(pagerState, modifier = Modifier.weight(1f, fill = false)) { page ->
            if (pagerState.currentPage == content.size - 1) {
                // The label follows pagerState.currentPage rather than the page being composed, so
                // every page lambda writes the same value. With four pages, current page 3 gives
                // done and pages 0 to 2 give next. Text and None values are never changed here.
                if (buttonText is MegaPopoverButtonValue.Steps)
                    buttonTextValue.value = buttonText.done
            } else if (buttonText is MegaPopoverButtonValue.Steps) {
                buttonTextValue.value = buttonText.next
            }
            // The vertical scroll lets a long body be read within the height the weighted pager
            // receives.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    // merges headline and body into one accessibility node
                    .semantics(true) {}
            ) {
                // The headline and body come from content[page], the page being laid out, so
                // neighbouring pages show their own text while a swipe is in progress.
                CocoText(
                    content[page].headline,
                    color = AppTheme.color.textDefault,
                    style = AppTheme.typography.body2Bolder,
                    modifier = Modifier.testTag("headline")
                )
                // The "headline" and "text" tags are not prefixed, so tests find them by these
                // fixed names under the prefixed popover tag.
                CocoText(
                    content[page].body,
                    color = AppTheme.color.textDefault,
                    style = AppTheme.typography.body2Default,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("text")
                )
            }
        }

        // The row is dropped only for a single page with no button. With several pages, the row
        // still appears to hold the indicator even when the value is None.
        if (!(buttonText is MegaPopoverButtonValue.None && isSingle))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The indicator appears only with more than one page and is hidden from
                // accessibility services.
                if (!isSingle)
                    CocoPagerIndicator(
                        modifier = Modifier.semantics(true) { hideFromAccessibility() },
                        itemCount = content.size,
                        pagerState = pagerState
                    )
                // The weighted spacer pushes the button to the end of the row, also when no
                // indicator is present.
                Spacer(modifier = Modifier.weight(1f))
                if (buttonText !is MegaPopoverButtonValue.None) {
                    // The label is read from buttonTextValue, so it switches between next and done
                    // as the current page changes. The click lambda is remembered with every value
                    // it captures as a key, so it is rebuilt whenever one of them changes.
                    CocoXSmallButton(
                        text = buttonTextValue.value,
                        state = ButtonState.Enabled,
                        isPrimary = true,
                        onClick = remember(
                            buttonText,
                            onButtonClicked,
                            scope,
                            pagerState,
                            content,
                            onNextClicked
                        ) {
                            {
                                if (buttonText != MegaPopoverButtonValue.None) {
                                    // A Text value only forwards the click to onButtonClicked and
                                    // never changes the page.
                                    when (buttonText) {
                                        is MegaPopoverButtonValue.Text -> onButtonClicked?.invoke()
                                        is MegaPopoverButtonValue.Steps ->
                                            scope.launch {
                                                // The current page is read when the coroutine runs.
                                                // On the last page, for example page 3 of 4, the
                                                // finishing callback runs and no scroll happens.
                                                if (pagerState.currentPage == content.size - 1)
                                                    onButtonClicked?.invoke()
                                                else {
                                                    // For example, from page 1 of 4 the target is 2.
                                                    // onNextClicked receives 2 before the scroll
                                                    // animation starts.
                                                    val targetPage = pagerState.currentPage + 1
                                                    onNextClicked?.invoke(targetPage)
                                                    // animateScrollToPage suspends, which is why this
                                                    // branch runs inside the launched coroutine.
                                                    pagerState.animateScrollToPage(targetPage)
                                                }
                                            }

                                        MegaPopoverButtonValue.None -> {}
                                    }
                                }
                            }
                        }
                    )
                }
            }
    }
}

/**
 * This preview uses four identical pages to show the stepper, the indicator and the default next
 * and done labels.
 */
@AppComponentPreview
@Composable
fun CocoMegaPopoverWithStepper() {
    AppTheme {
        CocoMegaPopover(
            semanticPrefix = "megaPopover",
            contents = List(4) {
                CoCoPopoverContent(
                    headline = "Text Text Text Text Text Text",
                    body = "Text Text Text Text Text Text Text Text Text " +
                            "Text Text Text Text Text Text Text Text Text " +
                            "Text Text Text Text Text Text Text Text Text"
                )
            },
            images = List(4) {
                // Each list entry is the same illustration lambda, so all four pages show one
                // image.
                ImageProvider.megaPopOver
            },
            onButtonClicked = {},
            onCloseClicked = {},
            onNextClicked = {}
        )
    }
}

/**
 * This single-page preview sets a button label, so the row shows the button without an indicator.
 */
@AppComponentPreview
@Composable
fun CocoMegaPopoverWithoutStepperWithButton() {
    AppTheme {
        CocoMegaPopover(
            semanticPrefix = "megaPopover",
            content = CoCoPopoverContent(
                headline = "This is the headline",
                body = "Bodytext is very very very very very very very very " +
                        "very very very very very very very very very very very very long."
            ),
            image = ImageProvider.megaPopOver,
            buttonText = "CocoButton",
            onButtonClicked = {},
            onCloseClicked = {},
        )
    }
}

/**
 * This single-page preview passes no button text, leaving buttonText at its null default so
 * checkButtonText decides the button value.
 */
@AppComponentPreview
@Composable
fun CocoMegaPopoverWithoutStepperWithoutButton() {
    AppTheme {
        CocoMegaPopover(
            semanticPrefix = "megaPopover",
            content = CoCoPopoverContent(
                headline = "This is the headline",
                body = "Bodytext is very very very very very very very very " +
                        "very very very very very very very very very very very very long."
            ),
            image = ImageProvider.megaPopOver,
            onCloseClicked = {}
        )
    }
}
