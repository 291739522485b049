/*
 * Draws round action buttons for an action menu. Each circle holds an icon, a short text, a remote
 * image or a looping animation, with an optional centered label below. Each public wrapper fixes
 * an ActionMenuType, passes only the content parameter that type reads, and adds its own test tag
 * before delegating to CocoActionButton. CocoActionButton works out background, ring, tint and
 * click enablement from the isHighlighted, isSelected, isActive and isEnabled flags.
 * CocoActionButtonMonthYear draws its own selectable circle instead, with an abbreviated month
 * over a year. formatTextIcon shortens and uppercases the strings shown inside circles, and the
 * previews lay the variants out in rows with equal gaps.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.annotation.RawRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import de.garmerex.phototan.infrastructure.compose.annotations.ThemePreviews

/**
 * Icon variant. Only this wrapper and the Lottie wrapper forward isSelected, so only they can
 * produce the filled, borderless selected circle; the Text and Image wrappers always leave
 * isSelected false.
 */
@Composable
fun CocoActionButtonIcon(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    iconPainter: Painter,
    iconContentDescription: String? = null,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    isSelected: Boolean = false,
    isActive: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) = CocoActionButton(
    modifier = modifier.testTagWithPrefix(testTagPrefix, "ActionButtonIcon"),
    text = text,
    maxLines = maxLines,
    iconPainter = iconPainter,
    iconContentDescription = iconContentDescription,
    isSelected = isSelected,
    isActive = isActive,
    isEnabled = isEnabled,
    type = ActionMenuType.ICON,
    onClick = onClick,
)

/**
 * Highlighted variant with a fixed drawable. isHighlighted makes the circle background iconDefault
 * and passes a null tint. No state flags are passed, so it is always enabled, never selected and
 * never active. It uses the same tag name as CocoActionButtonIcon, but with a null prefix.
 */
@Composable
fun CocoActionButtonWithGarmerexIcon(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit,
) = CocoActionButton(
    modifier = modifier.testTagWithPrefix(null, testTag = "ActionButtonIcon"),
    text = text,
    maxLines = maxLines,
    iconPainter = painterResource(R.drawable.ic_garmerex_24),
    isHighlighted = true,
    type = ActionMenuType.ICON,
    onClick = onClick,
)

/**
 * Text variant. iconText is cut to two characters and uppercased inside the circle, so "card"
 * shows as "CA". TEXT is the only type whose circle grows with the font scale, and this wrapper
 * does not forward isSelected.
 */
@Composable
fun CocoActionButtonText(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    iconText: String,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    isActive: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) = CocoActionButton(
    modifier = modifier.testTagWithPrefix(testTagPrefix, "ActionButtonText"),
    text = text,
    maxLines = maxLines,
    iconText = iconText,
    isActive = isActive,
    isEnabled = isEnabled,
    type = ActionMenuType.TEXT,
    onClick = onClick,
)

/**
 * Image variant. url is loaded with Glide into a cropped 56.dp image, and contentDescription
 * becomes the icon description. This wrapper does not forward isSelected.
 */
@Composable
fun CocoActionButtonImage(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    url: String,
    contentDescription: String? = null,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    isActive: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) = CocoActionButton(
    modifier = modifier.testTagWithPrefix(testTagPrefix, "ActionButtonImage"),
    text = text,
    maxLines = maxLines,
    iconContentDescription = contentDescription,
    url = url,
    isActive = isActive,
    isEnabled = isEnabled,
    type = ActionMenuType.IMAGE,
    onClick = onClick,
)

/**
 * Month/year variant built without CocoActionButton. Selection is exposed through selectable, and
 * the circle switches between a filled, borderless selected look and an outlined look on the page
 * color.
 */
@Composable
fun CocoActionButtonMonthYear(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    monthText: String,
    yearText: String,
    selected: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // A selected button always stays interactive
    val isActive = selected || isEnabled

    // Grows with the font scale, but is never smaller than 70.dp
    val buttonSize = 60.dp * LocalDensity.current.fontScale

    // A selected button gets a zero-width transparent stroke, so no ring shows. Otherwise it gets
    // a 1.dp ring whose color depends on isActive, which is false only when the button is neither
    // selected nor enabled.
    val outline =
        if (selected) {
            BorderStroke(AppTheme.dimension.dimensionNull, Color.Transparent)
        } else {
            BorderStroke(
                width = 1.dp,
                color = if (isActive) AppTheme.color.borderSupplementary else AppTheme.color.borderDisabled,
            )
        }

    // The fill changes only with selection; a disabled, unselected button keeps the page color and
    // is marked only by its ring and text.
    val backgroundColor =
        if (selected) {
            AppTheme.color.backgroundControlsActive
        } else {
            AppTheme.color.backgroundPage
        }

    // Worked size: at fontScale 1.0 the 60.dp buttonSize is not above 70.dp, so 70.dp is used; at
    // fontScale 1.5 it becomes 90.dp and is kept.
    Surface(
        modifier =
            modifier
                .size(
                    buttonSize
                        .takeIf { it > 70.dp } ?: 70.dp,
                )
                .border(
                    outline,
                    shape = CircleShape,
                )
                .aspectRatio(ratio = 1f)
                .testTagWithPrefix(prefix = testTagPrefix, testTag = "ActionButtonMonthYear"),
        shape = CircleShape,
        border = outline,
        elevation = 0.dp,
    ) {
        // selectable sits on the Column, so clicks and selected semantics are tied to its content
        // area. Clicks are ignored only when isActive is false.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier =
                Modifier.background(
                    color = backgroundColor,
                ).selectable(
                    selected = selected,
                    onClick = onClick,
                    enabled = isActive,
                ),
        ) {
            // The month keeps three characters: "December" becomes "DEC", while "May" stays "MAY"
            // because its length is not above 3.
            CocoText(
                monthText.formatTextIcon(3),
                modifier = Modifier.testTag(tag = "month"),
                enabled = isActive,
                color = if (selected) AppTheme.color.textControlActive else AppTheme.color.textDefault,
                style = AppTheme.typography.h4Default,
            )
            // The year keeps four characters, so "2022" is shown whole; uppercasing leaves digits
            // unchanged.
            CocoText(
                text = yearText.formatTextIcon(4),
                modifier = Modifier.testTag(tag = "year"),
                enabled = isActive,
                color = if (selected) AppTheme.color.textControlActive else AppTheme.color.textDefault,
                style = AppTheme.typography.body2Default,
            )
        }
    }
}

/**
 * Lottie variant. The raw resource id is wrapped in a RawRes composition spec, isSelected is
 * forwarded, and the tag name is the same one the icon variant uses.
 */
@Composable
fun CocoActionButtonLottie(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    @RawRes rawRes: Int,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    isSelected: Boolean = false,
    isActive: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) = CocoActionButton(
    modifier = modifier.testTagWithPrefix(testTagPrefix, "ActionButtonIcon"),
    text = text,
    maxLines = maxLines,
    isSelected = isSelected,
    isActive = isActive,
    isEnabled = isEnabled,
    lottieCompositionSpec = LottieCompositionSpec.RawRes(rawRes),
    type = ActionMenuType.LOTTIE,
    onClick = onClick,
)

/**
 * Shared renderer for every wrapper except the month/year button. type picks the one content
 * parameter that is read; content parameters for other types are ignored. If the chosen parameter
 * is null, the circle stays empty. A non-null text adds a label under the circle.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CocoActionButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    iconPainter: Painter? = null,
    iconContentDescription: String? = null,
    isHighlighted: Boolean = false,
    iconText: String? = null,
    lottieCompositionSpec: LottieCompositionSpec? = null,
    url: String? = null,
    isSelected: Boolean = false,
    isActive: Boolean = false,
    isEnabled: Boolean = true,
    type: ActionMenuType,
    onClick: () -> Unit,
) {
    // Active overrides disabled: isActive = true with isEnabled = false still gives true, so the
    // button stays clickable and its content is drawn enabled.
    val effectiveIsActive = isActive || isEnabled
    // Order matters, and isHighlighted wins over selection. The selected fill applies only when
    // isActive is false, so inside that branch effectiveIsActive equals isEnabled. Selected and
    // enabled gives backgroundButtonPrimary; selected and disabled gives backgroundDisabled.
    val buttonBackground =
        when {
            isHighlighted -> AppTheme.color.iconDefault
            isSelected && !isActive -> {
                if (effectiveIsActive) {
                    AppTheme.color.backgroundButtonPrimary
                } else {
                    AppTheme.color.backgroundDisabled
                }
            }
            else -> AppTheme.color.backgroundPage
        }

    // Highlighted buttons pass null instead of iconDefault, which is the background color they
    // use.
    val tint = if (isHighlighted) null else AppTheme.color.iconDefault

    // Three cases are checked in order. Selected but not active gets an invisible stroke. Active
    // gets a borderActive stroke of width dimension00, even when it is also selected. Everything
    // else gets a 1.dp ring: borderSupplementary, or borderDisabled when the button is neither
    // active nor enabled.
    val outline =
        when {
            isSelected && !isActive -> BorderStroke(AppTheme.dimension.dimensionNull, Color.Transparent)
            isActive -> BorderStroke(AppTheme.dimension.dimension00, AppTheme.color.borderActive)
            else ->
                BorderStroke(
                    width = 1.dp,
                    color =
                        if (effectiveIsActive) {
                            AppTheme.color.borderSupplementary
                        } else {
                            AppTheme.color.borderDisabled
                        },
                )
        }

    // Only text icons grow with the font scale; all others keep 56.dp
    val buttonSize = 48.dp * LocalDensity.current.fontScale

    // requiredWidth pins the column to dimension13 whatever the parent allows, so label wrapping
    // depends only on that width and maxLines. The clickable covers both the circle and the label.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
            modifier
                .requiredWidth(AppTheme.dimension.dimension13)
                .clickable(
                    enabled = effectiveIsActive,
                    onClick = onClick,
                ),
    ) {
        // Worked size: at fontScale 1.3 buttonSize is 62.4.dp, so a TEXT button uses 62.4.dp and
        // every other type uses 56.dp. At fontScale 1.0, 48.dp is not above 56.dp, so every type
        // gets 56.dp.
        Surface(
            modifier =
                Modifier
                    .size(
                        buttonSize
                            .takeIf {
                                it > 56.dp && type == ActionMenuType.TEXT
                            } ?: 56.dp,
                    )
                    .aspectRatio(ratio = 1f)
                    .align(Alignment.CenterHorizontally),
            shape = CircleShape,
            border = outline,
            elevation = 0.dp,
        ) {
            // The Box centers the single content item over buttonBackground, and the circular
            // Surface shape clips both.
            Box(
                contentAlignment = Alignment.Center,
                modifier =
                    Modifier
                        .background(color = buttonBackground),
            ) {
                when (type) {
                    ActionMenuType.ICON -> {
                        // The icon keeps the size dimension06 however large the circle is, and it
                        // is drawn disabled only when the button is neither active nor enabled.
                        iconPainter?.let {
                            CocoIcon(
                                modifier =
                                    Modifier
                                        .size(AppTheme.dimension.dimension06),
                                icon = it,
                                contentDescription = iconContentDescription,
                                enabled = effectiveIsActive,
                                tint = tint,
                            )
                        }
                    }
                    ActionMenuType.TEXT -> {
                        iconText?.let {
                            // Two characters at most are shown, so the text fits the circle even
                            // when the circle grows with the font scale.
                            CocoText(
                                text = it.formatTextIcon(2),
                                modifier = Modifier.testTag("innerText"),
                                enabled = effectiveIsActive,
                                style = AppTheme.typography.h4Default,
                            )
                        }
                    }
                    ActionMenuType.IMAGE -> {
                        url?.let {
                            // The image is a fixed 56.dp, matching the IMAGE circle, which never
                            // grows. dontAnimate skips Glide's transition, and placeholder_round
                            // is shown until the image loads. An inactive button draws the image
                            // at half alpha.
                            GlideImage(
                                model = it,
                                contentDescription = iconContentDescription,
                                modifier =
                                    Modifier
                                        .size(56.dp),
                                contentScale = ContentScale.Crop,
                                alpha = if (effectiveIsActive) 1.0f else 0.5f,
                                requestBuilderTransform = { requestBuilder ->
                                    requestBuilder.dontAnimate().placeholder(R.drawable.placeholder_round)
                                },
                            )
                        }
                    }
                    ActionMenuType.LOTTIE -> {
                        lottieCompositionSpec?.let {
                            // The composition loads asynchronously and is null until ready. While
                            // it is null, LottieAnimation draws nothing.
                            val composition by rememberLottieComposition(it)
                            // IterateForever loops without end. Nothing here pauses the animation,
                            // so it plays whatever the enabled or selected state.
                            LottieAnimation(
                                composition = composition,
                                modifier =
                                    Modifier
                                        .fillMaxSize(),
                                iterations = LottieConstants.IterateForever,
                            )
                        }
                    }
                }
            }
        }

        // The label follows isEnabled rather than effectiveIsActive. An active but disabled button
        // therefore has a clickable circle above a label drawn disabled.
        text?.let {
            CocoText(
                text = text,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTag("mainText"),
                enabled = isEnabled,
                textAlign = TextAlign.Center,
                maxLines = maxLines,
                style = AppTheme.typography.body2Default,
            )
        }
    }
}

/**
 * Keeps the first endIndex characters and uppercases them; a string no longer than endIndex is
 * only uppercased, and an empty string stays empty. uppercase() uses the invariant locale. A
 * negative endIndex makes substring throw for any string, since every length is above it.
 */
fun String.formatTextIcon(
    endIndex: Int,
) = if (length > endIndex) {
    substring(0, endIndex).uppercase()
} else {
    uppercase()
}

/**
 * The third button is selected but not active, so it shows the backgroundButtonPrimary fill with
 * no ring. The other two show the outlined page-colored look.
 */
@ThemePreviews
@Composable
fun CocoActionButtonIconPreviewForBigTextSizeAndOrientation() {
    AppTheme {
        Row(Modifier.setMaxLinesOrientation()) {
            // Equal-weight spacers split the free width evenly around the fixed-width buttons.
            Spacer(Modifier.weight(1F))
            CocoActionButtonIcon(
                iconPainter = painterResource(R.drawable.ic_edit_24),
                iconContentDescription = "Edit",
                text = "Edit action",
                onClick = {},
            )
            Spacer(Modifier.weight(1F))
            CocoActionButtonIcon(
                iconPainter = painterResource(R.drawable.ic_account_24),
                iconContentDescription = "Account",
                text = "Set up recurring payment",
                onClick = {},
            )
            Spacer(Modifier.weight(1F))
            CocoActionButtonIcon(
                iconPainter = painterResource(R.drawable.ic_stamp_24),
                iconContentDescription = "Current action",
                text = "Current action",
                isSelected = true,
                onClick = {},
            )
            Spacer(Modifier.weight(1F))
        }
    }
}

/**
 * The previews stack month/year buttons in two columns. "December" shows as "DEC", and only the
 * "May" button is selected, so only it is filled and borderless.
 */
@ThemePreviews
@Composable
fun CocoActionButtonMonthYearPreviewForBigTextSizeAndOrientation() {
    AppTheme {
        Row(Modifier.setMaxLinesOrientation()) {
            Spacer(Modifier.weight(1F))
            Column {
                CocoActionButtonMonthYear(
                    monthText = "December",
                    yearText = "2022",
                    onClick = {},
                )
                CocoActionButtonMonthYear(
                    monthText = "May",
                    yearText = "2022",
                    selected = true,
                    onClick = {},
                )
            }
            Spacer(Modifier.weight(1F))
            Column {
                CocoActionButtonMonthYear(
                    monthText = "July",
                    yearText = "2022",
                    onClick = {},
                )
                CocoActionButtonMonthYear(
                    monthText = "June",
                    yearText = "2022",
                    onClick = {},
                )
            }
            Spacer(Modifier.weight(1F))
        }
    }
}

/**
 * All three circles show "CA". The third has isActive, so it gets the borderActive stroke instead
 * of the 1.dp ring.
 */
@ThemePreviews
@Composable
fun CocoActionButtonTextPreviewForBigTextSizeAndOrientation() {
    AppTheme {
        Row(Modifier.setMaxLinesOrientation()) {
            Spacer(Modifier.weight(1F))
            CocoActionButtonText(
                iconText = "card",
                text = "Edit action",
                onClick = {},
            )
            Spacer(Modifier.weight(1F))
            CocoActionButtonText(
                iconText = "card",
                text = "Set up recurring payment",
                onClick = {},
            )
            Spacer(Modifier.weight(1F))
            CocoActionButtonText(
                iconText = "card",
                text = "Current action",
                isActive = true,
                onClick = {},
            )
            Spacer(Modifier.weight(1F))
        }
    }
}

/**
 * The highlighted button is set beside disabled ones. With isEnabled false and isActive false,
 * each disabled button is not clickable, has a borderDisabled ring, and has its icon, text and
 * label drawn disabled.
 */
@ThemePreviews
@Composable
fun CocoActionButtonWithGarmerexIconPreview() {
    AppTheme {
        Row(Modifier.setMaxLinesOrientation()) {
            Spacer(Modifier.weight(1F))
            CocoActionButtonWithGarmerexIcon(
                text = "Garmerex action",
                onClick = {},
            )
            Spacer(Modifier.weight(1F))
            CocoActionButtonIcon(
                iconPainter = painterResource(R.drawable.ic_edit_24),
                iconContentDescription = "Edit",
                text = "Edit action",
                isEnabled = false,
                onClick = {},
            )
            Spacer(Modifier.weight(1F))
            CocoActionButtonIcon(
                iconPainter = painterResource(R.drawable.ic_account_24),
                iconContentDescription = "Account",
                text = "Set up recurring payment",
                isEnabled = false,
                onClick = {},
            )
            Spacer(Modifier.weight(1F))
            CocoActionButtonText(
                iconText = "card",
                text = "Current action",
                isEnabled = false,
                onClick = {},
            )
            Spacer(Modifier.weight(1F))
        }
    }
}
