/*
 * Renders one chat bubble for a ChatMessageType, choosing its colors, test tag and content from
 * the message's sender and subtype. CocoChatDialog is the entry point: it skips blank text, wraps
 * the chosen content (typing animation, text, article, product or video card) in a rounded,
 * bordered box, and uses a custom Layout to cap the bubble width and to place an error status icon
 * beside failed messages. The card composables share CardText for their headline, subline and link
 * lines. CocoChatMessageText keeps its own expand state to shorten long texts. The preview
 * functions render each variant inside AppTheme.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.components.media.AspectRatio
import de.garmerex.app.infrastructure.uicomponents.compose.helper.appendLink
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.PreviewsDarkLight as DefaultPreviews
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter

/**
 * Represents a chat dialog in the UI that dynamically adjusts its content and behavior based on the
 * type of message (e.g., text, card, video, typing).
 *
 * @param modifier The modifier to be applied to the dialog's container.
 * @param prefix An optional prefix for the dialog's test tag.
 * @param message A [ChatMessageType] object that defines the message shown inside the dialog,
 * including its type and content.
 * @param onClick A lambda function triggered when a card message with a link is clicked.
 * @param onStatusClick A lambda function triggered when the status icon of the dialog is interacted with.
 */
@Composable
fun CocoChatDialog(
    modifier: Modifier = Modifier,
    prefix: String? = null,
    message: ChatMessageType,
    onClick: () -> Unit = {},
    onStatusClick: () -> Unit = {},
) {
    // One shape feeds the border, the background and the clip, so all three follow the same
    // corners.
    val shape = RoundedCornerShape(AppTheme.dimension.dimension02)
    val gap = AppTheme.dimension.dimension01
    // Combined with the optional prefix by testTagWithPrefix, so tests can tell customer bubbles
    // from bot bubbles.
    val testTagValue =
        if (message.fromCustomer) "CustomerDialog"
        else "BotAgentDialog"
    // Despite its name, textColor is only passed to background as the bubble's fill. Customer
    // bubbles use the same color for fill and border, so the border blends in, while bot bubbles
    // get a separate supplementary border color.
    val textColor: Color
    val outlineColor: Color
    if (message.fromCustomer) {
        textColor = AppTheme.color.backgroundSurfaces
        outlineColor = AppTheme.color.backgroundSurfaces
    } else {
        textColor = AppTheme.color.backgroundPage
        outlineColor = AppTheme.color.borderSupplementary
    }
    // Only a card with a non-null, non-empty link makes the bubble clickable. Text, typing and
    // link-less cards ignore onClick, though a Product row still has its own click handler.
    val isClickable = message is ChatMessageType.Card && !message.link.isNullOrEmpty()

    // Empty or whitespace-only text returns before any layout, so such a message takes no space at
    // all.
    val isBlank = message is ChatMessageType.Text && message.text.isBlank()
    if (isBlank) return
    // The full-width outer Box hands the whole row width to Layout as maxWidth, which customer
    // placement needs for right alignment. The caller's modifier goes to the inner bubble, not to
    // this Box.
    Box(modifier = Modifier.fillMaxWidth()) {
        // The dialog is limited to MAX_WIDTH; the status icon is always composed but only placed
        // beside the dialog for failed messages
        Layout(
            content = {
                Box(
                    modifier =
                        modifier
                            .border(
                                width = AppTheme.dimension.dimension00,
                                color = outlineColor,
                                shape = shape,
                            )
                            .background(textColor, shape)
                            .clip(shape)
                            .clickable(enabled = isClickable, onClick = { onClick() })
                            .padding(
                                if (message is ChatMessageType.Typing) 0.dp
                                else AppTheme.dimension.dimension02
                            )
                            .animateContentSize()
                            .testTagWithPrefix(prefix, testTagValue)
                ) {
                    // One content composable per subtype. The padding above is dropped for Typing
                    // so the animation sits directly against the bubble edges.
                    when (message) {
                        is ChatMessageType.Card.Article ->
                            CocoChatMessageArticle(message)

                        is ChatMessageType.Card.Product ->
                            CocoChatMessageProduct(message)

                        is ChatMessageType.Card.Video ->
                            CocoChatMessageVideo(message)

                        is ChatMessageType.Text ->
                            CocoChatMessageText(message)

                        ChatMessageType.Typing ->
                            CocoChatMessageTyping()
                    }
                }
                val statusInteractionSource = remember { MutableInteractionSource() }
                val ripple = ripple(
                    bounded = false,
                    radius = AppTheme.dimension.dimension06,
                )

                CocoStatusIcon(
                    modifier = Modifier.clickable(
                        interactionSource = statusInteractionSource,
                        indication = ripple,
                        onClick = {
                            onStatusClick()
                        }
                    ),
                    type = StatusIconType.ERROR,
                )
            },
        ) { measurables, constraints ->
            val gapPx = gap.roundToPx()
            // The status icon is measured first, with the full constraints, because its width
            // decides how much room the bubble may use. It is measured even when it will not be
            // placed.
            val statusPlaceable = measurables[1].measure(constraints)
            // Room for the icon and the gap is reserved only for failed messages; other messages
            // get the full width cap.
            val statusWidth = if (message.failedMessage) statusPlaceable.width + gapPx else 0
            // For example, at density 2 MAX_WIDTH is 510px. With a 40px icon and an 8px gap,
            // statusWidth is 48, so a failed message's bubble may be at most 462px wide.
            val dialogPlaceable =
                measurables[0].measure(constraints.copy(maxWidth = MAX_WIDTH.dp.roundToPx() - statusWidth))
            // The icon's height counts even when the icon is not placed, so a bubble is never
            // reported shorter than the icon.
            val height = maxOf(dialogPlaceable.height, statusPlaceable.height)
            val (dialogX, statusX, statusOffset) =
                if (message.fromCustomer) {
                    // Customer bubbles are right-aligned. With a 1000px row, a 400px bubble and
                    // statusWidth 48, the bubble starts at 552 and the icon at 960, ending at 1000
                    // for a 40px icon. Without failure the bubble starts at 600.
                    val start = constraints.maxWidth - dialogPlaceable.width - statusWidth
                    Triple(start, start + dialogPlaceable.width + gapPx, statusPlaceable.width)
                } else {
                    // Bot bubbles are left-aligned: a failed message shifts the bubble right by
                    // statusWidth and puts the icon at x 0, to its left.
                    Triple(statusWidth, 0, -statusPlaceable.width * 2)
                }
            // The layout always claims the full row width, whatever the bubble's own width.
            layout(constraints.maxWidth, height) {
                dialogPlaceable.place(dialogX, 0)
                // The icon is placed only for failed messages, vertically centered on the bubble;
                // a 100px bubble with a 40px icon puts it at y 30.
                if (message.failedMessage) {
                    statusPlaceable.place(
                        statusX + (if (message.failedMessage) 0 else statusOffset),
                        (dialogPlaceable.height - statusPlaceable.height) / 2,
                    )
                }
            }
        }
    }
}

@Composable
fun CocoChatMessageTyping() {
    // The composition loads from the raw resource, and the delegated state recomposes the
    // animation once loading finishes.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.lottie_typing_text_chat_80x40),
    )
    // Loops without end for as long as the typing bubble stays composed.
    LottieAnimation(
        composition = composition,
        iterations = LottieConstants.IterateForever,
        modifier =
            Modifier
                .testTag("typing")
                // Keeps the width fitted to the lottie animation
                .wrapContentSize(),
    )
}

@Composable
fun CocoChatMessageVideo(message: ChatMessageType.Card.Video) {
    Column {
        // The 16:9 box is clipped once, so the image and the icon over it share the same rounded
        // corners.
        Box(
            modifier =
                Modifier
                    .aspectRatio(
                        ratio = AspectRatio.RATIO_16_9.value
                    )
                    // Clips every corner of the image
                    .clip(RoundedCornerShape(AppTheme.dimension.dimension02))
        ) {
            CocoImage(
                painter = message.image,
                modifier = Modifier.fillMaxSize(),
                scale = ContentScale.Crop,
            )
            // Declared after the image, so the icon is drawn on top of it, centered.
            Box(modifier = Modifier.align(Alignment.Center)) {
                CocoIconOnSurface(
                    type = message.icon,
                )
            }
        }
        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension02))
        // Horizontal padding indents the text lines from the image's edges.
        CardText(
            modifier =
                Modifier
                    .padding(horizontal = AppTheme.dimension.dimension03),
            card = message,
        )
    }
}

@Composable
fun CocoChatMessageArticle(message: ChatMessageType.Card.Article) {
    Column {
        // The clip comes after aspectRatio on the image itself; Crop fills the 16:9 area and cuts
        // off the overflow.
        CocoImage(
            painter = message.image,
            modifier =
                Modifier
                    .aspectRatio(
                        ratio = AspectRatio.RATIO_16_9.value
                    )
                    // Clips every corner of the image
                    .clip(RoundedCornerShape(AppTheme.dimension.dimension02)),
            scale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension02))
        CardText(
            modifier =
                Modifier
                    .padding(horizontal = AppTheme.dimension.dimension03),
            card = message,
        )
    }
}

@Composable
fun CocoChatMessageProduct(message: ChatMessageType.Card.Product) {
    // The padding comes before clickable, so the click area lies inside the padding. A null
    // message.onClick still leaves the row clickable but does nothing.
    Row(
        modifier =
            Modifier
                .padding(AppTheme.dimension.dimension03)
                .fillMaxWidth()
                .clickable(onClick = { message.onClick?.invoke() }),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimension.dimension06),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is a function, called during composition to build the icon type each time this
        // row composes.
        CocoIconOnSurface(
            type = message.icon.invoke(),
        )
        CardText(message)
    }
}

@Composable
fun CocoChatMessageText(message: ChatMessageType.Text) {
    // Remembered per text bubble and starts collapsed; it resets if the bubble leaves composition.
    var isExpanded by remember { mutableStateOf(false) }
    // Rebuilt on every recomposition from isExpanded. A 300-character text shows its first 256
    // characters, then the ellipsis, a line break and the read-more link. Once expanded, all 300
    // characters show with no link.
    val annotatedText = buildAnnotatedString {
        if (isExpanded) {
            append(message.text)
        } else {
            append(message.text.take(MAX_CHARS))

            // A text of exactly MAX_CHARS characters is shown whole with no read-more link.
            if (message.text.length > MAX_CHARS) {
                append(stringResource(R.string.chat_dialog_read_more_ellipsis))
                append("\n")

                // The link's url is empty; the tap is handled by onClickWithTag below, not by
                // opening an address.
                appendLink(
                    linkText = stringResource(R.string.chat_dialog_read_more),
                    url = "",
                    linkColor =
                        AppTheme.typography.body1Bolder
                            .copy(color = AppTheme.color.textButtonLink)
                            .toSpanStyle(),
                )
            }
        }
    }

    // Each tagged click flips isExpanded, which rebuilds annotatedText above.
    CocoText(
        modifier =
            Modifier
                .padding(horizontal = AppTheme.dimension.dimension02)
                .testTag("text"),
        text = annotatedText,
        onClickWithTag = { isExpanded = !isExpanded },
    )
}

@Composable
fun CardText(
    card: ChatMessageType.Card,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // Each line is drawn only when its value is non-null; an empty string is still composed as
        // an empty text.
        card.headline?.let { headline ->
            CocoText(
                modifier = Modifier.testTag("headline"),
                text = headline,
                style = AppTheme.typography.body1Bolder
            )
        }
        card.subline?.let { subline ->
            CocoText(
                modifier = Modifier.testTag("subline"),
                text = subline,
            )
        }
        // The link is only styled text here; taps on it come from the bubble's clickable in
        // CocoChatDialog.
        card.link?.let { link ->
            CocoText(
                modifier = Modifier.testTag("link"),
                text = link,
                style = AppTheme.typography.body2Link,
                color = AppTheme.color.textButtonLink,
            )
        }
    }
}

/**
 * A bot message shorter than MAX_CHARS, so it renders left-aligned with no read-more link.
 */
@DefaultPreviews
@Composable
fun CocoChatDialogPrevBotAgent() {
    AppTheme {
        CocoChatDialog(
            modifier = Modifier.fillMaxWidth().padding(AppTheme.dimension.dimension02),
            message =
                ChatMessageType.Text(
                    text =
                        "We take the safety and protection of your funds very seriously. All transactions and user data are encrypted using state-of-the-art TLS encryption. ",
                    fromCustomer = false,
                )
        )
    }
}

/**
 * Number of characters a collapsed text bubble shows before the read-more link.
 */
const val MAX_CHARS = 256

/**
 * A short customer message, rendered right-aligned with the customer colors.
 */
@DefaultPreviews
@Composable
fun CocoChatDialogPrevCustomer() {
    AppTheme {
        CocoChatDialog(
            modifier = Modifier.fillMaxWidth().padding(AppTheme.dimension.dimension02),
            message =
                ChatMessageType.Text(
                    text =
                        "If you are located in the Netherlands, your transfers are not subject to transaction fees.",
                    fromCustomer = true,
                ),
        )
    }
}

/**
 * Shows the Typing bubble with the default non-customer, non-failed values.
 */
@DefaultPreviews
@Composable
fun CocoChatDialogPrevCustomerTime() {
    AppTheme {
        CocoChatDialog(
            modifier = Modifier.fillMaxWidth().padding(AppTheme.dimension.dimension02),
            message = ChatMessageType.Typing,
        )
    }
}

/**
 * A failed customer message, so the error icon sits to the right of the bubble.
 */
@DefaultPreviews
@Composable
fun CocoChatDialogPrevCustomerFailed() {
    AppTheme {
        CocoChatDialog(
            modifier = Modifier.fillMaxWidth().padding(AppTheme.dimension.dimension02),
            message =
                ChatMessageType.Text(
                    text = "Can I send money from the US for free?",
                    failedMessage = true,
                    fromCustomer = true,
                ),
        )
    }
}

/**
 * Width cap in dp for the bubble and, for failed messages, the icon plus gap together.
 */
const val MAX_WIDTH = 255

/**
 * No link is set, so the bubble is not clickable, although the product row itself still reacts to
 * taps.
 */
@DefaultPreviews
@Composable
fun CocoChatDialogProduct() {
    AppTheme {
        CocoChatDialog(
            modifier = Modifier.fillMaxWidth().padding(AppTheme.dimension.dimension02),
            message =
                ChatMessageType.Card.Product(
                    headline = "COCO Global Account",
                    subline = "€6 €10 / Per Month",
                    icon = {
                        IconOnSurfaceType.Default(
                            painter = painterResource(R.drawable.bank_24_outline),
                        )
                    },
                ),
        )
    }
}

/**
 * The image loads asynchronously from the network through Coil, so the preview may show it empty.
 */
@DefaultPreviews
@Composable
fun CocoChatDialogArticle() {
    AppTheme {
        CocoChatDialog(
            modifier = Modifier.fillMaxWidth().padding(AppTheme.dimension.dimension02),
            message =
                ChatMessageType.Card.Article(
                    headline = "Deposits in your COCO account close to instantly",
                    subline = "We believe it’s way past time",
                    image = rememberAsyncImagePainter("https://picsum.photos/600/600"),
                    link = "https://google.com",
                ),
        )
    }
}

/**
 * Combines a network image, a centered icon overlay and a link, which makes the whole bubble
 * clickable.
 */
@DefaultPreviews
@Composable
fun CocoChatDialogVideo() {
    AppTheme {
        CocoChatDialog(
            modifier = Modifier.fillMaxWidth().padding(AppTheme.dimension.dimension02),
            message =
                ChatMessageType.Card.Video(
                    icon = IconOnSurfaceType.Default(painterResource(R.drawable.bank_24_outline)),
                    headline = "Go far. Travel safely",
                    subline = "Enjoy up to €1M worth of travel insurance",
                    image = rememberAsyncImagePainter("https://picsum.photos/600/600"),
                    link = "https://google.com",
                ),
        )
    }
}
