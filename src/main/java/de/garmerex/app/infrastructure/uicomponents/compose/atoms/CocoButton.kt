/*
 * Builds the app's button family on Material's OutlinedButton and draws a separate close button.
 * Each public entry point picks a ButtonTag from its size and from its isPrimary and isFilled
 * flags, adds a test tag, and hands off to CocoButton. CocoButton chooses text or icon content and
 * its color. CocoButtonWrapper owns the pressed state, the border, the background through
 * cocoButtonColors, and the swap to LoadingSpinner while loading. CocoCloseButton skips this chain
 * and paints its circle and X by hand.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonTag.IMAGE_LARGE
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonTag.IMAGE_LARGE_SECONDARY
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonTag.IMAGE_LARGE_SECONDARY_FILLED
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonTag.IMAGE_MEDIUM
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonTag.IMAGE_PRIMARY
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonTag.IMAGE_SECONDARY
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonTag.IMAGE_SECONDARY_FILLED
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonTag.IMAGE_SMALL
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonTag.PRIMARY
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonTag.SECONDARY
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonTag.SMALL
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonTag.SMALL_SECONDARY
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonTag.X_SMALL
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonTag.X_SMALL_SECONDARY
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Full-width text button; PRIMARY or SECONDARY is the only tag choice, and the content is never
 * filled.
 */
@Composable
public fun CocoStandardButton(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    text: String,
    state: ButtonState,
    isPrimary: Boolean,
    onClick: () -> Unit,
) {
    // fillMaxWidth is chained after the caller's modifier, so a width set by the caller is applied
    // first and then widened. Of the text buttons in this document, only this one stretches.
    CocoButton(
        modifier = modifier
            .fillMaxWidth()
            .testTagWithPrefix(testTagPrefix, testTag = "StandardButton"),
        text = text,
        state = state,
        buttonTag = if (isPrimary) PRIMARY else SECONDARY,
        isPrimary = isPrimary,
        isFilled = false,
        onClick = onClick,
    )
}

/**
 * Text button that sizes to its content and maps isPrimary to SMALL or SMALL_SECONDARY.
 */
@Composable
public fun CocoSmallButton(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    text: String,
    state: ButtonState,
    isPrimary: Boolean,
    onClick: () -> Unit,
) {
    CocoButton(
        modifier = modifier.testTagWithPrefix(testTagPrefix, testTag = "SmallButton"),
        text = text,
        state = state,
        buttonTag = if (isPrimary) SMALL else SMALL_SECONDARY,
        isPrimary = isPrimary,
        isFilled = false,
        onClick = onClick,
    )
}

/**
 * Same as the small button but with X_SMALL tags, which also switch the text style in
 * buttonTextStyle.
 */
@Composable
public fun CocoXSmallButton(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    text: String,
    state: ButtonState,
    isPrimary: Boolean,
    onClick: () -> Unit,
) {
    CocoButton(
        modifier = modifier.testTagWithPrefix(testTagPrefix, testTag = "XSmallButton"),
        text = text,
        state = state,
        buttonTag = if (isPrimary) X_SMALL else X_SMALL_SECONDARY,
        isPrimary = isPrimary,
        isFilled = false,
        onClick = onClick,
    )
}

/**
 * Icon-only button. text is passed as null, so CocoButton shows the icon branch.
 */
@Composable
public fun CocoImageButton(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    state: ButtonState,
    isPrimary: Boolean,
    isFilled: Boolean = false,
    iconPainter: Painter,
    iconDescription: String? = null,
    onClick: () -> Unit,
) {
    CocoButton(
        modifier = modifier.testTagWithPrefix(testTagPrefix, testTag = "ImageButton"),
        text = null,
        iconPainter = iconPainter,
        iconDescription = iconDescription,
        state = state,
        buttonTag = when {
            // isPrimary is checked before isFilled. With isPrimary=true and isFilled=true the tag
            // is IMAGE_PRIMARY, while isFilled=true is still passed on.
            isPrimary -> IMAGE_PRIMARY
            // Filled secondary gets its own tag. It also loses the border in CocoButtonWrapper
            // because isFilled is true.
            isFilled -> IMAGE_SECONDARY_FILLED
            else -> IMAGE_SECONDARY
        },
        isPrimary = isPrimary,
        isFilled = isFilled,
        onClick = onClick,
    )
}

/**
 * Small icon button with a fixed IMAGE_SMALL tag and a nullable description, unlike the medium and
 * large variants.
 */
@Composable
public fun CocoImageButtonSmall(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    iconPainter: Painter,
    iconDescription: String? = null,
    state: ButtonState,
    onClick: () -> Unit,
) {
    // isPrimary=true removes the border. The icon tint does not follow primary styling, because
    // CocoButton checks IMAGE_SMALL first.
    CocoButton(
        modifier = modifier.testTagWithPrefix(testTagPrefix, testTag = "ImageButtonSmall"),
        text = null,
        iconPainter = iconPainter,
        iconDescription = iconDescription,
        state = state,
        buttonTag = IMAGE_SMALL,
        isPrimary = true,
        isFilled = false,
        onClick = onClick,
    )
}

/**
 * Medium icon button. iconDescription is non-null here, so callers must supply a label.
 */
@Composable
public fun CocoImageButtonMedium(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    iconPainter: Painter,
    iconDescription: String,
    state: ButtonState,
    onClick: () -> Unit,
) {
    // Like the small variant, the IMAGE_MEDIUM tag fixes the tint to iconButtonSecondary, even in
    // the Disabled state.
    CocoButton(
        modifier = modifier.testTagWithPrefix(testTagPrefix, testTag = "ImageButtonMedium"),
        text = null,
        iconPainter = iconPainter,
        iconDescription = iconDescription,
        state = state,
        buttonTag = IMAGE_MEDIUM,
        isPrimary = true,
        isFilled = false,
        onClick = onClick,
    )
}

/**
 * Large icon button with the same primary, filled and secondary precedence as CocoImageButton, but
 * with a required description.
 */
@Composable
public fun CocoImageButtonLarge(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    state: ButtonState,
    isPrimary: Boolean,
    isFilled: Boolean,
    iconPainter: Painter,
    iconDescription: String,
    onClick: () -> Unit,
) {
    CocoButton(
        modifier = modifier.testTagWithPrefix(testTagPrefix, testTag = "ImageButtonLarge"),
        text = null,
        iconPainter = iconPainter,
        iconDescription = iconDescription,
        state = state,
        buttonTag = when {
            // Primary wins over filled, as in CocoImageButton.
            isPrimary -> IMAGE_LARGE
            isFilled -> IMAGE_LARGE_SECONDARY_FILLED
            else -> IMAGE_LARGE_SECONDARY
        },
        isPrimary = isPrimary,
        isFilled = isFilled,
        onClick = onClick,
    )
}

/**
 * Close button drawn on a canvas instead of built from OutlinedButton, so it has no pressed or
 * disabled colors and no loading state.
 */
@Composable
public fun CocoCloseButton(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    outlined: Boolean,
    onClick: () -> Unit,
) {
    // In outlined mode this color paints a ring in the icon color. Otherwise it fills the disc
    // with the surface color.
    val backgroundColor = if (outlined) AppTheme.color.iconDefault else AppTheme.color.backgroundSurfaces
    val iconColor = AppTheme.color.iconDefault
    val iconThickness = AppTheme.dimension.dimension00
    // The ring reuses the X's stroke width, so both lines have the same thickness.
    val circleBorderThickness = iconThickness
    val iconSize = AppTheme.dimension.dimension06
    // Inset of the X's ends from each edge of the square. A larger value gives a smaller X.
    val xSizeIn = 6.5.dp
    val closeLabel = stringResource(R.string.close_button_label)

    // The Box has no children; everything visible comes from drawWithContent, and the size comes
    // from .size(iconSize).
    Box(
        modifier = modifier
            .testTagWithPrefix(testTagPrefix, testTag = "ClosingButton")
            .semantics(false) {
                // Explicit semantics give the drawn shape a button role and a spoken label from
                // the string resource.
                role = Role.Button
                contentDescription = closeLabel
            }
            .size(iconSize)
            .drawWithContent {
                // Dimensions are converted inside the draw scope, because toPx needs the current
                // density.
                val thickness = iconThickness.toPx()
                val xIn = xSizeIn.toPx()

                // Circle (ring when outlined) with an X drawn across it
                val w = size.width
                val circleColor = backgroundColor
                // Stroke draws half its width on each side of the radius; Fill ignores the stroke
                // width.
                val style: DrawStyle = if (outlined) Stroke(thickness) else Fill
                // In outlined mode the radius is pulled in by half the stroke so the ring stays
                // inside the bounds. For example, with a 24px width and a 2px stroke, the radius
                // is 11 and the stroke covers 10 to 12.
                val circleRadius = if (outlined) (w / 2F) - (circleBorderThickness.toPx() / 2) else w / 2
                drawCircle(color = circleColor, radius = circleRadius, style = style)
                // First diagonal, from top-left to bottom-right, each end inset by xIn.
                drawLine(
                    color = iconColor,
                    start = Offset(xIn, xIn),
                    end = Offset(w - xIn, w - xIn),
                    strokeWidth = thickness,
                )
                // Second diagonal, from top-right to bottom-left. Together with the first it forms
                // the X.
                drawLine(
                    color = iconColor,
                    start = Offset(w - xIn, xIn),
                    end = Offset(xIn, w - xIn),
                    strokeWidth = thickness,
                )
            }
            .clickable(onClick = onClick),
    )
}

/**
 * Shared body of every text and icon button. text takes precedence, so passing both shows only the
 * text. Passing neither leaves the button empty.
 */
@Composable
internal fun CocoButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    iconPainter: Painter? = null,
    iconDescription: String? = null,
    state: ButtonState,
    buttonTag: ButtonTag,
    isPrimary: Boolean,
    isFilled: Boolean = false,
    onClick: () -> Unit,
) {
    // Shape, border, background, click handling and the loading swap are delegated to the wrapper.
    // The lambda below is only the non-loading content.
    CocoButtonWrapper(
        modifier = modifier,
        buttonTag = buttonTag,
        isPrimary = isPrimary,
        isFilled = isFilled,
        state = state,
        onClick = onClick,
    ) {
        // A non-null text wins, even when it is empty.
        if (text != null) {
            // IntrinsicSize.Max makes the text as wide as its longest line, so centered text does
            // not wrap early inside the button.
            CocoText(
                text = text,
                modifier = Modifier.width(IntrinsicSize.Max),
                style = buttonTextStyle(buttonTag),
                color = when {
                    // Disabled is checked first, so a disabled primary button still gets
                    // textDisabled.
                    state == ButtonState.Disabled -> AppTheme.color.textDisabled
                    isPrimary -> AppTheme.color.textButtonPrimary
                    else -> AppTheme.color.textButtonSecondary
                },
                textAlign = TextAlign.Center,
            )
        } else if (iconPainter != null) {
            // The icon size comes from the tag, so the same painter renders at different sizes
            // across the variants.
            CocoImage(
                iconPainter,
                modifier = Modifier.size(buttonTag.iconSize()),
                contentDescription = iconDescription,
                enabled = state != ButtonState.Disabled,
                tint = when {
                    // The tag checks come before the state check. IMAGE_SMALL and IMAGE_MEDIUM
                    // therefore keep iconButtonSecondary even when disabled, although
                    // enabled=false is still passed.
                    buttonTag == IMAGE_SMALL -> AppTheme.color.iconButtonSecondary
                    buttonTag == IMAGE_MEDIUM -> AppTheme.color.iconButtonSecondary
                    state == ButtonState.Disabled -> AppTheme.color.iconDisabled
                    // From here the order is disabled, then primary, then filled, then iconDefault
                    // for plain outlined secondary icons.
                    isPrimary -> AppTheme.color.iconButtonPrimary
                    isFilled -> AppTheme.color.iconButtonSecondary
                    else -> AppTheme.color.iconDefault
                },
            )
        }
    }
}

/**
 * Wraps Material's OutlinedButton and maps ButtonState and ButtonTag onto its parameters.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
internal fun CocoButtonWrapper(
    modifier: Modifier = Modifier,
    buttonTag: ButtonTag,
    isPrimary: Boolean,
    isFilled: Boolean,
    state: ButtonState,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // The interaction source is remembered so it survives recomposition. It is handed to
    // OutlinedButton, so its press events drive isPressed.
    val interactions = remember { MutableInteractionSource() }
    // The pressed flag is read as state, so each press and release recomposes with new colors from
    // cocoButtonColors.
    val isPressed by interactions.collectIsPressedAsState()
    // Turning off Material's minimum interactive size enforcement stops the button from growing
    // beyond its own size and padding.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // Both minimum width and minimum height use the sizing5XS token, which is also the border
        // stroke width below.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier.defaultMinSize(
                minWidth = AppTheme.sizes.sizing5XS,
                minHeight = AppTheme.sizes.sizing5XS,
            ),
            enabled = state == ButtonState.Enabled,
            interactionSource = interactions,
            elevation = null,
            shape = CircleShape,
            border = if (isPrimary || isFilled) {
                null
            } else {
                // The outline color depends on the state: borderDisabled when Disabled,
                // borderButtonSecondary otherwise.
                BorderStroke(AppTheme.sizes.sizing5XS, borderColor(state))
            },
            colors = cocoButtonColors(state, buttonTag, isPressed),
            contentPadding = buttonTag.padding(),
        ) {
            // While loading, the spinner takes the place of the button content
            if (state == ButtonState.Loading) {
                // While loading, the button is also not enabled, because enabled requires
                // ButtonState.Enabled. The spinner is therefore not clickable.
                LoadingSpinner(buttonTag)
            } else {
                // The content is shown only outside the loading state, so text or icon colors
                // never apply to the spinner.
                content()
            }
        }
    }
}

/**
 * Endless loading animation sized by the button's tag, so it takes roughly the space the icon
 * would.
 */
@Composable
internal fun LoadingSpinner(tag: ButtonTag) {
    // The composition is null until the raw resource has been parsed.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_loading_black_20px))
    LottieAnimation(
        composition = composition,
        modifier = Modifier
            .then(
                if (tag == SMALL || tag == SMALL_SECONDARY || tag == X_SMALL || tag == X_SMALL_SECONDARY) {
                    Modifier.padding(AppTheme.sizes.outerSpacing4XS)
                } else {
                    Modifier
                },
            )
            .size(tag.iconSize()),
        iterations = LottieConstants.IterateForever,
    )
}

/**
 * Picks a single background color and passes it as both the enabled and the disabled background,
 * so Material's own disabled color never applies.
 */
@Composable
internal fun cocoButtonColors(
    state: ButtonState,
    tag: ButtonTag,
    isPressed: Boolean,
): ButtonColors {
    val backgroundColor = when {
        // Pressed is checked before Disabled and takes precedence.
        isPressed -> tag.backgroundPressed()
        // Only Disabled takes this branch. In the Loading state the button is not enabled but
        // keeps tag.backgroundColor(), because the same color is also passed as
        // disabledBackgroundColor.
        state == ButtonState.Disabled -> tag.backgroundDisabled()
        else -> tag.backgroundColor()
    }
    return ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        disabledBackgroundColor = backgroundColor,
    )
}

/**
 * Used only for the outline of secondary buttons that are neither primary nor filled.
 */
@Composable
internal fun borderColor(state: ButtonState) =
    if (state == ButtonState.Disabled) {
        AppTheme.color.borderDisabled
    } else {
        AppTheme.color.borderButtonSecondary
    }

/**
 * Only the X_SMALL tags switch to the smaller bold body style. Every other tag, icon tags
 * included, returns the button style.
 */
@Composable
internal fun buttonTextStyle(tag: ButtonTag): TextStyle {
    return when (tag) {
        X_SMALL, X_SMALL_SECONDARY -> AppTheme.typography.body2Bolder
        else -> AppTheme.typography.button
    }
}

/**
 * Content description shared by the previews that need a non-null icon label.
 */
internal const val ICON_DESC = "Examplebank Logo"


/**
 * Renders one preview for each tag from the ButtonTags provider, so every branch below is a
 * separate preview.
 */
@Preview
@Composable
internal fun CocoButtonsPreview(
    @PreviewParameter(ButtonTags::class) buttonTag: ButtonTag,
) {
    // Wraps the button in AppTheme so that the AppTheme tokens the buttons use are provided.
    AppTheme {
        with(buttonTag) {
            // Each branch calls the public entry point with the flags that lead back to that same
            // tag. For example, IMAGE_SECONDARY_FILLED uses isPrimary=false and isFilled=true.
            when (buttonTag) {
                PRIMARY -> CocoStandardButton(
                    text = "Primary button",
                    state = ButtonState.Enabled,
                    isPrimary = true,
                    onClick = {},
                )
                SECONDARY -> CocoStandardButton(
                    text = "Secondary button",
                    state = ButtonState.Enabled,
                    isPrimary = false,
                    onClick = {},
                )
                SMALL -> CocoSmallButton(
                    text = "Small button",
                    state = ButtonState.Enabled,
                    isPrimary = true,
                    onClick = {},
                )
                SMALL_SECONDARY -> CocoSmallButton(
                    text = "Small button",
                    state = ButtonState.Enabled,
                    isPrimary = false,
                    onClick = {},
                )
                X_SMALL -> CocoXSmallButton(
                    text = "XSmall button",
                    state = ButtonState.Enabled,
                    isPrimary = true,
                    onClick = {},
                )
                X_SMALL_SECONDARY -> CocoXSmallButton(
                    text = "XSmall button",
                    state = ButtonState.Enabled,
                    isPrimary = false,
                    onClick = {},
                )
                IMAGE_PRIMARY -> CocoImageButton(
                    iconPainter = painterResource(id = R.drawable.ic_brands_garmerex_24_solid),
                    state = ButtonState.Enabled,
                    isPrimary = true,
                    isFilled = false,
                    onClick = {},
                )
                IMAGE_SECONDARY -> CocoImageButton(
                    iconPainter = painterResource(id = R.drawable.ic_brands_garmerex_24_solid),
                    state = ButtonState.Enabled,
                    isPrimary = false,
                    isFilled = false,
                    onClick = {},
                )
                IMAGE_SECONDARY_FILLED -> CocoImageButton(
                    iconPainter = painterResource(id = R.drawable.ic_brands_garmerex_24_solid),
                    state = ButtonState.Enabled,
                    isPrimary = false,
                    isFilled = true,
                    onClick = {},
                )
                // The small icon preview omits iconDescription and relies on its null default.
                IMAGE_SMALL -> CocoImageButtonSmall(
                    iconPainter = painterResource(id = R.drawable.ic_brands_garmerex_24_solid),
                    state = ButtonState.Enabled,
                    onClick = {},
                )
                // The medium and large variants require a description, so ICON_DESC is passed.
                IMAGE_MEDIUM -> CocoImageButtonMedium(
                    iconPainter = painterResource(id = R.drawable.ic_brands_garmerex_24_solid),
                    iconDescription = ICON_DESC,
                    state = ButtonState.Enabled,
                    onClick = {},
                )
                IMAGE_LARGE -> CocoImageButtonLarge(
                    state = ButtonState.Enabled,
                    isPrimary = true,
                    isFilled = false,
                    iconPainter = painterResource(id = R.drawable.ic_brands_garmerex_24_solid),
                    iconDescription = ICON_DESC,
                    onClick = {},
                )
                IMAGE_LARGE_SECONDARY -> CocoImageButtonLarge(
                    state = ButtonState.Enabled,
                    isPrimary = false,
                    isFilled = false,
                    iconPainter = painterResource(id = R.drawable.ic_brands_garmerex_24_solid),
                    iconDescription = ICON_DESC,
                    onClick = {},
                )
                // Filled large secondary: isFilled=true selects IMAGE_LARGE_SECONDARY_FILLED and
                // removes the border.
                IMAGE_LARGE_SECONDARY_FILLED -> CocoImageButtonLarge(
                    state = ButtonState.Enabled,
                    isPrimary = false,
                    isFilled = true,
                    iconPainter = painterResource(id = R.drawable.ic_brands_garmerex_24_solid),
                    iconDescription = ICON_DESC,
                    onClick = {},
                )
            }
        }
    }
}
