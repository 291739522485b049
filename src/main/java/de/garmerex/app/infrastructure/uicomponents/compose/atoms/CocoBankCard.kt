/*
 * Draws a bank card in Compose in one of two forms: a placeholder prompt with a headline, a
 * subline and a button, or a card face with a background image, a type label, a number, an expiry
 * date, the holder and a provider logo. CocoBankCard wraps both forms in AppTheme using the card
 * type's dark-background flag. It sends CardType.PlaceHolder to CocoBankCardPlaceholder and every
 * other type to CocoBankCardCore. Core picks its layout from which strings are non-null, then uses
 * ContentCenter, ContentBottom and ProviderContent to build the rows. Both forms share
 * ASPECT_RATIO and the "BankCards" test tag, and the previews at the end exercise each form.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import de.garmerex.app.infrastructure.uicomponents.util.getTestText

/**
 * Width divided by height, passed to aspectRatio by both card forms, so a card laid out 330dp wide
 * gets a height of about 200dp (330 / 1.6474 ≈ 200.3).
 */
const val ASPECT_RATIO = 1.6473988f

/**
 * Card parameters other than cardType and onClick are used only on the non-placeholder path. A
 * placeholder ignores showCardTypeInfo, labels, number, expiry and holder.
 */
@Composable
fun CocoBankCard(
    modifier: Modifier = Modifier,
    semanticPrefix: String? = null,
    cardType: CardType,
    showCardTypeInfo: Boolean = true,
    cardNumberLabel: String? = null,
    cardNumber: String? = null,
    expiringDateLabel: String? = null,
    expiringDate: String? = null,
    cardHolder: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // Every AppTheme lookup in both branches happens inside this call, so colors and typography
    // follow the card type's isDarkBackground value rather than the surrounding theme.
    AppTheme(isDarkTheme = cardType.isDarkBackground) {
         if (cardType is CardType.PlaceHolder) {
            CocoBankCardPlaceholder(
                modifier = modifier,
                semanticPrefix = semanticPrefix,
                holder = cardType,
                onClick = onClick,
            )
        } else {
            // The card is made clickable only when a callback exists, so a card without onClick
            // has no click handling. The placeholder branch above instead passes onClick through
            // and stays clickable even when it is null.
            val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
            // The caller's modifier comes first and the click modifier is appended after it. Core
            // then adds both after its own test tag and aspect ratio.
            CocoBankCardCore(
                modifier = modifier.then(clickModifier),
                semanticPrefix = semanticPrefix,
                cardType = cardType,
                showCardTypeInfo = showCardTypeInfo,
                cardNumberLabel = cardNumberLabel,
                cardNumber = cardNumber,
                expiringDateLabel = expiringDateLabel,
                expiringDate = expiringDate,
                cardHolder = cardHolder,
            )
        }
    }
}

/**
 * The whole box and the button both call the same onClick. With a null callback they still react
 * to taps but do nothing, because of the safe call.
 */
@Composable
fun CocoBankCardPlaceholder(
    modifier: Modifier = Modifier,
    semanticPrefix: String? = null,
    holder: CardType.PlaceHolder,
    onClick: (() -> Unit)?,
) {
    // One shape is shared by border, background and clip, so all three follow the same rounded
    // corners.
    val shape = RoundedCornerShape(AppTheme.sizes.radius2XS)
    // The caller's modifier comes first here, before clickable, the test tag and aspectRatio. This
    // is the reverse of the order CocoBankCardCore uses.
    Box(
        modifier = modifier
            .clickable {
                onClick?.invoke()
            }
            .testTagWithPrefix(semanticPrefix, "BankCards")
            .aspectRatio(ASPECT_RATIO)
            .border(
                AppTheme.dimension.dimension00,
                AppTheme.color.borderDisabled,
                shape,
            )
            .background(AppTheme.color.backgroundPage, shape = shape)
            .clip(shape),
        contentAlignment = Alignment.TopStart,
    ) {
        // Text and button are stacked with innerSpacingS between them inside outerSpacingS
        // padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(AppTheme.sizes.outerSpacingS),
            verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacingS),
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the text block all height left over after the button and spacing,
            // which pushes the button to the bottom of the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacing3XS),
                horizontalAlignment = Alignment.Start,
            ) {
                // The headline is cut to one line with an ellipsis. The subline has no line limit
                // and is ellipsized only when it runs out of the weighted height.
                CocoText(
                    text = holder.headline,
                    modifier = Modifier.testTag("headline"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.body1Bolder,
                )
                CocoText(
                    text = holder.subline,
                    modifier = Modifier.testTag("subline"),
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The button reuses the card's callback, so tapping the button or the card surface has
            // the same effect.
            CocoXSmallButton(
                testTagPrefix = semanticPrefix,
                text = holder.buttonText,
                state = ButtonState.Enabled,
                isPrimary = true,
                onClick = { onClick?.invoke() },
            )
        }
    }
}

@Composable
fun CocoBankCardCore(
    modifier: Modifier = Modifier,
    semanticPrefix: String? = null,
    cardType: CardType,
    showCardTypeInfo: Boolean,
    cardNumberLabel: String?,
    cardNumber: String? = null,
    expiringDateLabel: String?,
    expiringDate: String?,
    cardHolder: String? = null,
) {
    // Test tag and aspect ratio are applied before the caller's modifier, which also carries the
    // click modifier built in CocoBankCard.
    Card(
        modifier = Modifier
            .testTagWithPrefix(semanticPrefix, "BankCards")
            .aspectRatio(ASPECT_RATIO)
            .then(modifier),
        shape = RoundedCornerShape(6.dp),
    ) {
        // Card stacks its children on top of each other, so the padded Box below draws over this
        // cropped background image.
        CocoImage(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(cardType.cardBackground),
            scale = ContentScale.Crop,
        )
        // Padding is uneven on purpose: 14dp at start and top, 9dp at end and bottom.
        Box(
            modifier = Modifier
                .padding(
                    start = 14.dp,
                    top = 14.dp,
                    end = 9.dp,
                    bottom = 9.dp,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // SpaceBetween places the first child at the top and the last at the bottom. With type
            // info, center and bottom present, the center row sits in the middle.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                if (showCardTypeInfo) {
                    CardTypeContent(cardType = cardType)
                }

                // Nothing below the type info is drawn unless both number and holder are non-null,
                // so a card given only a number shows just its type.
                if (cardNumber != null && cardHolder != null) {
                    // The full layout needs the number label, the expiry label and the expiry
                    // date. If any is missing, the compact layout moves the number into the bottom
                    // row above the holder. BankCard1Preview takes the full path, and
                    // BankCard2Preview takes the compact one.
                    if (cardNumberLabel != null && expiringDateLabel != null && expiringDate != null) {
                        ContentCenter(
                            cardNumberLabel = cardNumberLabel,
                            cardNumber = cardNumber,
                            expiringDateLabel = expiringDateLabel,
                            expiringDate = expiringDate,
                        )

                        ContentBottom(
                            cardHolder = cardHolder,
                            provider = cardType.provider,
                        )
                    } else {
                        ContentBottom(
                            cardNumber = cardNumber,
                            cardHolder = cardHolder,
                            provider = cardType.provider,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun CardTypeContent(cardType: CardType) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label is a string resource id from the card type, so it is localized through Android
        // resources.
        CocoText(
            text = stringResource(cardType.cardLabel),
            modifier = Modifier.testTag("cardType"),
            style = AppTheme.typography.body1Bolder,
        )
        // The contactless icon sits 7dp below the label and is shown only for types that report
        // isContactless.
        if (cardType.isContactless) {
            Spacer(modifier = Modifier.height(7.dp))
            CocoIcon(
                modifier = Modifier.size(AppTheme.dimension.dimension06),
                icon = painterResource(R.drawable.ic_contactless),
            )
        }
    }
}

@Composable
fun ContentCenter(
    cardNumberLabel: String?,
    cardNumber: String?,
    expiringDateLabel: String?,
    expiringDate: String?,
) {
    // Two columns with equal weight(1f) each take half the row, number on the left and expiry on
    // the right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("contentCenter"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // orEmpty turns a null into blank text. Core only calls this with non-null values, so
            // nulls can only come from other callers.
            CocoText(
                text = cardNumberLabel.orEmpty(),
                modifier = Modifier.testTag("cardNumberTitle"),
                style = AppTheme.typography.captionDefault,
            )

            CocoText(
                text = cardNumber.orEmpty(),
                modifier = Modifier.testTag("cardNumberValue"),
                style = AppTheme.typography.body1Bolder,
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CocoText(
                text = expiringDateLabel.orEmpty(),
                modifier = Modifier.testTag("expiringDateTitle"),
                style = AppTheme.typography.captionDefault,
            )

            CocoText(
                text = expiringDate.orEmpty(),
                modifier = Modifier.testTag("expiringDateValue"),
                style = AppTheme.typography.body1Bolder,
            )
        }
    }
}

@Composable
fun ContentBottom(
    cardNumber: String? = null,
    cardHolder: String?,
    provider: Provider?,
) {
    Row(
        modifier = Modifier
            .testTag("contentBottom")
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The number appears here only in the compact layout. In the full layout ContentCenter
            // shows it, and this call receives null.
            if (cardNumber != null) {
                CocoText(
                    text = cardNumber,
                    modifier = Modifier.testTag("cardNumber"),
                    style = AppTheme.typography.body1Bolder,
                )
            }
            CocoText(
                text = cardHolder.orEmpty(),
                modifier = Modifier.testTag("cardHolderName"),
            )
        }
        // Push the image to the right
        Spacer(modifier = Modifier.weight(1f))

        // The logo is bottom-aligned while the text column stays vertically centered, so a taller
        // text column leaves the logo on the row's bottom edge.
        ProviderContent(
            modifier = Modifier.align(alignment = Alignment.Bottom),
            provider = provider,
        )
    }
}

@Composable
fun ProviderContent(modifier: Modifier = Modifier, provider: Provider?) {
    // A null provider draws nothing and leaves the weighted spacer filling the row's remaining
    // space.
    if (provider != null) {
        CocoImage(
            modifier = modifier,
            painter = painterResource(provider.imageResource),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BankCard1Preview() {
    // All three labels and the expiry are set, so this preview shows the centered number and
    // expiry row plus the bottom row.
    CocoBankCard(
        cardType = CardType.Girocard(Provider.MAESTRO_LIGHT),
        cardNumberLabel = "Card Number",
        cardNumber = "1234/7890",
        expiringDateLabel = "Expiring Date",
        expiringDate = "12/34",
        cardHolder = "Max Mustermann",
    )
}

@Preview(showBackground = true)
@Composable
fun BankCard2Preview() {
    // Without labels or expiry this renders the compact layout, with the number above the holder.
    CocoBankCard(
        cardType = CardType.Classic(Provider.MASTERCARD),
        cardNumber = "1234 5476 9625 7890",
        cardHolder = "Max Mustermann",
    )
}

@Preview(showBackground = true)
@Composable
fun BankCard3Preview() {
    // Girocard is built with its default constructor arguments, showing how the card looks when no
    // provider is passed.
    CocoBankCard(
        cardType = CardType.Girocard(),
        cardNumber = "1234 5476 9625 7890",
        cardHolder = "Max Mustermann",
    )
}

@Preview(showBackground = true)
@Composable
fun BankCard4Preview() {
    // Premium type with a premium provider image, in the compact layout.
    CocoBankCard(
        cardType = CardType.Premium(Provider.MASTERCARD_PREMIUM),
        cardNumber = "1234 5476 9625 7890",
        cardHolder = "Max Mustermann",
    )
}

@Preview(showBackground = true)
@Composable
fun BankCardPlaceholderPreview() {
    // Only cardType is set, because the placeholder path ignores every other text parameter.
    CocoBankCard(
        cardType = CardType.PlaceHolder(
            getTestText(4),
            getTestText(20),
            getTestText(2),
        ),
    )
}
