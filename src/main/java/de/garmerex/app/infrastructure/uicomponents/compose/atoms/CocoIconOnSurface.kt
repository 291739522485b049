package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.SubcomposeAsyncImage

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Upper bound for the characters shown in an initials bubble.
 */
private const val MAX_INITIALS_LEN = 2

/**
 * CocoIconOnSurface is a wrapper class to represent a ContentOnSurface. It consists of a Centered Content
 * and a Background which can be set by using the [type]
 *
 * @param type sets the Icon type which is represented
 * @param modifier [Modifier]
 * @param testTag Appends an IconOnSurface prefix to be easier identified.
 * @param contentDescription A content description to describe the particular icon
 * @param enabled The enable status of the Icon
 */
@Composable
fun CocoIconOnSurface(
    type: IconOnSurfaceType,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    contentDescription: String? = null,
    enabled: Boolean = true
) {
    // This Box holds the chosen variant and the status bubbles. TopStart places the bubbles
    // relative to the top-left corner of the icon.
    Box(
        modifier = modifier.testTagWithPrefix(testTag, "IconOnSurface"),
        contentAlignment = Alignment.TopStart
    ) {
        when (type) {
            is IconOnSurfaceType.Default -> when {
                !type.filled -> CocoIconOnSurface(
                    modifier = modifier,
                    painter = type.painter,
                    contentDescription = contentDescription,
                    filled = true,
                    bordered = false,
                    enabled = enabled,
                    tinted = type.tinted
                )
                else -> CocoIconOnSurfaceFilled(
                    modifier = modifier,
                    icon = type.painter,
                    contentDescription = contentDescription,
                    enabled = enabled,
                    tintColor = if (type.tinted) AppTheme.color.iconOnIcon else null
                )
            }
            is IconOnSurfaceType.Flag -> CocoIconOnSurfaceFlag(
                modifier = modifier,
                flag = type.countryFlag,
                contentDescription = contentDescription,
                enabled = enabled
            )
            is IconOnSurfaceType.Inverse -> CocoIconOnSurfaceInverse(
                modifier = modifier,
                icon = type.painter,
                contentDescription = contentDescription,
                enabled = enabled
            )
            is IconOnSurfaceType.Image -> CocoIconOnSurfaceImage(
                modifier = modifier,
                painter = type.painter,
                contentDescription = contentDescription,
                outline = type.outline,
                enabled = enabled,
                scale = type.imageScale
            )

            is IconOnSurfaceType.Async -> CocoIconOnSurface(
                modifier = modifier,
                model = type.model,
                contentDescription = contentDescription,
                filled = false,
                bordered = true,
                enabled = enabled,
                errorContent = type.errorContent
            )

            is IconOnSurfaceType.Text ->
                CocoInitialsOnSurface(
                    initials = AnnotatedString(type.text.trimStart().uppercase().take(MAX_INITIALS_LEN)),
                    onWhiteBackground = type.onWhiteBackground,
                    enabled = enabled
                )

            is IconOnSurfaceType.Outline -> CocoIconOnSurface(
                modifier,
                type.painter,
                contentDescription,
                true,
                true,
                AppTheme.color.backgroundPage,
                enabled,
                type.tinted,
                type.greyscale
            )
            // Loading and GarmerexIcon are matched by equality, not with is, because they are
            // single objects without parameters.
            IconOnSurfaceType.Loading -> CocoIconOnSurfaceLoading(modifier = modifier, enabled = enabled)
            IconOnSurfaceType.GarmerexIcon -> CocoIconOnSurfaceGarmerex(
                modifier = Modifier,
                contentDescription = contentDescription,
                enabled = enabled
            )
        }

        // The bubbles come after the icon in the same Box, so they draw on top of it. Both are
        // always composed and only their visibility follows bubbleType, so NONE or any other value
        // shows neither.
        CocoStatusDot(
            visible = type.bubbleType == BubbleType.DOT
        )
        CocoDetailBubble(
            visible = type.bubbleType == BubbleType.DETAIL
        )
    }
}

/**
 * ContentOnSurface is a composable that represents a surface component with centered content. It provides customize of content, background and border by using parameters
 *
 * @param modifier The Modifier that will be applied to this ContentOnSurface
 * @param filled Determines whether the background should be filled
 * @param bordered Determines whether the component should have a border
 * @param enabled The enable status of the Icon
 * @param backgroundColor The background color of the surface
 * @param disabledBackgroundColor The background color of the surface when disabled
 * @param contentSize The size of the content within the component
 * @param content The composable content to display within the component
 */
@Composable
private fun ContentOnSurface(
    modifier: Modifier = Modifier,
    filled: Boolean,
    bordered: Boolean,
    enabled: Boolean,
    backgroundColor: Color = AppTheme.color.backgroundSurfaces,
    disabledBackgroundColor: Color = AppTheme.color.backgroundDisabled,
    contentSize: Dp = AppTheme.dimension.dimension06,
    content: @Composable () -> Unit
) {
    // The border and the clip share one shape so that their outlines line up exactly.
    val shape = RoundedCornerShape(AppTheme.dimension.dimension02)
    val borderThickness = AppTheme.dimension.dimension00
    val borderColor = AppTheme.color.borderSupplementary

    Box(
        modifier = modifier
            .size(AppTheme.dimension.dimension11)
            .run {
                when {
                    // The border comes before the clip, so the clip does not cut into it. The
                    // background comes after the clip, so it follows the rounded corners. This
                    // branch always uses backgroundColor, whatever the enabled state.
                    filled && bordered ->
                        border(
                            width = borderThickness,
                            color = borderColor,
                            shape = shape
                        ).clip(
                            shape = shape
                        ).background(
                            color = backgroundColor
                        )

                    // Clipping before the background rounds the fill. Only this branch switches to
                    // disabledBackgroundColor when enabled is false.
                    filled -> clip(
                        shape = shape
                    ).background(
                        color = if (enabled) {
                            backgroundColor
                        } else {
                            disabledBackgroundColor
                        }
                    )
                    // Border only: nothing is clipped, so content that reaches the corners is not
                    // rounded here.
                    bordered -> border(
                        width = borderThickness,
                        color = borderColor,
                        shape = shape
                    )
                    else -> this
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The inner box is centred inside the dimension11 square. With the default contentSize of
        // dimension06 the icon keeps a margin. The async image and initials callers pass
        // dimension11 so their content fills the whole surface.
        Box(
            modifier = Modifier
                .size(contentSize)
                .align(Alignment.Center),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

/**
 * Composable function to display an async image with a customizable appearance. It can be rendered inside a [ContentOnSurface].
 * @param modifier The Modifier that will be applied to this CocoIcon
 * @param model The data model representing the image to be loaded
 * @param contentDescription The content description (for accessibility) associated with the image
 * @param filled a boolean value that determines whether the image should be filled or not
 * @param bordered a boolean value that determines whether the image should have a border or not
 * @param backgroundColor The background color of the icon, with a default value of [AppTheme.color.backgroundSurfaces]
 * @param enabled the enable status of the image
 * @param errorContent error placeholder content which will be shown in case of a failure while loading
 */
@Composable
private fun CocoIconOnSurface(
    modifier: Modifier = Modifier,
    model: Any?,
    contentDescription: String?,
    filled: Boolean,
    bordered: Boolean,
    backgroundColor: Color = AppTheme.color.backgroundSurfaces,
    enabled: Boolean,
    errorContent: @Composable BoxScope.() -> Unit
) {
    ContentOnSurface(
        modifier = modifier,
        filled = filled,
        bordered = bordered,
        enabled = enabled,
        backgroundColor = backgroundColor,
        contentSize = AppTheme.dimension.dimension11
    ) {
        // A disabled remote image is drawn at 20% opacity. The surface behind it keeps its normal
        // opacity.
        val alpha = if (enabled) {
            1f
        } else {
            0.2f
        }
        // The image is cropped to fill the surface and clipped to the same rounded corners as the
        // surface. If loading fails, the caller's errorContent is shown in the error slot.
        SubcomposeAsyncImage(
            model = model,
            contentDescription = contentDescription,
            loading = {
                // loading behaviour
                IconOnSurfaceType.Loading
            },
            error = {
                errorContent()
            },
            contentScale = ContentScale.Crop,
            modifier = modifier
                .fillMaxSize()
                .clip(shape = RoundedCornerShape(AppTheme.dimension.dimension02)),
            alpha = alpha
        )
    }
}

/**
 * Composes a background and overlay for the Painter and tints it with the color from the current theme.
 * @param painter an instance of [Painter] for the icon
 * @param contentDescription an accessibility text description of what the icon represents. This will be
 * mapped to the ContentDescription property of the image.
 * @param modifier [Modifier] to apply to this layout node.
 * @param filled a boolean value that determines whether the background should be filled
 * @param enabled the enable status of the image
 * @param tinted a boolean value that determines whether the image should be tinted or not
 * @param greyscale a boolean value that determines whether the image should be greyscaled or not
 */
@Composable
private fun CocoIconOnSurface(
    modifier: Modifier,
    painter: Painter,
    contentDescription: String?,
    filled: Boolean,
    bordered: Boolean,
    backgroundColor: Color = AppTheme.color.backgroundSurfaces,
    enabled: Boolean,
    tinted: Boolean = true,
    greyscale: Boolean = false
) {
    ContentOnSurface(
        modifier = modifier,
        filled = filled,
        bordered = bordered,
        enabled = enabled,
        backgroundColor = backgroundColor
    ) {
        val tint = when {
            greyscale -> ColorFilter.colorMatrix(
                ColorMatrix().apply {
                    // Saturation 0 keeps each pixel's luminance but removes its hue, so the
                    // painter's own shading stays visible in grey.
                    this.setToSaturation(0f)
                }
            )
            enabled -> ColorFilter.tint(AppTheme.color.iconDefault)
            else -> ColorFilter.tint(AppTheme.color.iconDisabled)
        }.let { if (greyscale.not() && tinted.not() && enabled) null else it }

        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize(),
            colorFilter = tint
        )
    }
}

/**
 * Composable function for displaying a filled IconOnSurface with a custom painter
 *
 * @param modifier A Modifier instance to be applied to the CocoIcon component
 * @param icon The Painter instance to be used as the Icon
 * @param contentDescription The text to be used as the accessibility label of the CocoIcon
 * @param enabled A boolean value indicating whether the icon should be enabled or not
 * @param tintColor An optional color value to be applied as a tint to the icon. If not specified, [AppTheme.color.iconOnIcon] is used
 */
@Composable
fun CocoIconOnSurfaceFilled(
    modifier: Modifier,
    icon: Painter,
    contentDescription: String?,
    enabled: Boolean,
    tintColor: Color? = AppTheme.color.iconOnIcon
) {
    ContentOnSurface(
        modifier = modifier,
        filled = true,
        bordered = false,
        enabled = enabled,
        backgroundColor = AppTheme.color.backgroundOnSurfaces,
        disabledBackgroundColor = AppTheme.color.backgroundOnSurfacesDisabled
    ) {
        // The filled variant uses the on-surface background colours, which are different from the
        // surface colours used by the painter overload.
        CocoImage(
            painter = icon,
            modifier = Modifier.fillMaxSize(),
            contentDescription = contentDescription,
            enabled = enabled,
            tint = tintColor
        )
    }
}

/**
 * A composable function that displays a country flag image with a populated width and height specified by the value of [AppTheme.dimension.dimension11].
 *
 * @param modifier A [Modifier] instance to customize the display of the component.
 * @param flag An instance of [CountryFlag] which holds the resource ID of the flag image to be displayed.
 * @param contentDescription A string describing the content of the flag for accessibility purposes.
 * @param enabled A Boolean value indicating whether the flag is enabled or disabled.
 */
@Composable
fun CocoIconOnSurfaceFlag(
    modifier: Modifier,
    flag: CountryFlag,
    contentDescription: String?,
    enabled: Boolean
) {
    // The flag is drawn without a surface, but at the same dimension11 size as the other variants,
    // so rows of mixed types stay aligned.
    CocoImage(
        painter = painterResource(
            id = flag.imageRes
        ),
        modifier = modifier.size(AppTheme.dimension.dimension11),
        contentDescription = contentDescription,
        enabled = enabled
    )
}

/**
 * Composable function to display a loading animation on an IconOnSurface
 *
 * @param modifier The modifier to be applied to the loading animation
 */
@Composable
fun CocoIconOnSurfaceLoading(
    modifier: Modifier,
    enabled: Boolean
) {
    // The composition is null until the raw resource has been parsed, and LottieAnimation draws
    // nothing until then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.lottie_loading_active_24px)
    )

    ContentOnSurface(
        modifier = modifier,
        filled = true,
        bordered = false,
        enabled = enabled
    ) {
        // The animation loops until this composable leaves the composition.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.fillMaxSize(),
            iterations = LottieConstants.IterateForever
        )
    }
}

/**
 * Composes an Inverse centered Content over an Background which can be set as an Inverse ContentOnSurface.
 *
 * @param modifier [Modifier]
 * @param icon [Painter] which will be set
 * @param contentDescription The text to be used as the accessibility label of the CocoIcon
 * @param enabled A boolean value indicating whether the icon should be enabled or not
 */
@Composable
fun CocoIconOnSurfaceInverse(
    modifier: Modifier,
    icon: Painter,
    contentDescription: String?,
    enabled: Boolean
) {
    // Theme colours read inside this block come from the AppTheme created with forceInverse =
    // true. This covers the default surface and icon colours of the painter overload.
    AppTheme(isInverse = true) {
        CocoIconOnSurface(
            modifier = modifier,
            painter = icon,
            contentDescription = contentDescription,
            filled = true,
            bordered = false,
            enabled = enabled
        )
    }
}

/**
 * Composes an icon to be placed inside of an TrailingContent for example in CocoListItem.
 *
 * @param icon [Painter] for the icon
 * @param contentDescription an accessibility text description of what the icon represents. This will be
 * mapped to the ContentDescription property of the image.
 * @param modifier [Modifier] to apply to this layout node.
 */
@Composable
fun CocoIcon(
    modifier: Modifier = Modifier,
    icon: Painter,
    contentDescription: String? = null,
    enabled: Boolean = true,
    tint: Color? = AppTheme.color.iconDefault
) {
    // Without fill and without border, only the sizing and centring of the surface remain.
    ContentOnSurface(
        modifier = modifier,
        filled = false,
        bordered = false,
        enabled = enabled
    ) {
        CocoImage(
            painter = icon,
            modifier = Modifier.fillMaxSize(),
            enabled = enabled,
            contentDescription = contentDescription,
            tint = tint
        )
    }
}

/**
 * Composes an Image
 *
 * @param modifier [Modifier] to apply to this layout node.
 * @param painter an instance of [Painter] to draw inside this content component
 * @param scale an instance of [ContentScale] to define the [painter] will be scaled if
 * its size does not match the given dimensions
 * @param contentDescription defines the text that is spoken when for accessibility tools
 * @param enabled enable or disable the painter
 * @param tint optional color to tint the image, @see [ColorFilter]
 */
@Composable
fun CocoImage(
    painter: Painter,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    scale: ContentScale = ContentScale.Fit,
    enabled: Boolean = true,
    tint: Color? = null,
    testTag: String? = null
) {
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.testTagWithPrefix(testTag, "image"),
        contentScale = scale,
        alpha = if (enabled || tint != null) {
            1f
        } else {
            0.2f
        },
        colorFilter = tint?.let {
            ColorFilter.tint(
                if (enabled.not()) {
                    AppTheme.color.iconDisabled
                } else {
                    tint
                }
            )
        }
    )
}

/**
 * Composes a clickable toolbar icon, tinted with the active bottom navigation color or the disabled color.
 *
 * @param modifier [Modifier] to apply to this layout node.
 * @param testTag Appends a ToolbarIcon prefix to be easier identified.
 * @param icon [Painter] for the icon
 * @param contentDescription an accessibility text description of what the icon represents.
 * @param enabled enables or disables the icon and its click handling
 * @param onClick optional action invoked when the icon is clicked
 */
@Composable
fun CocoToolbarIcon(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    icon: Painter,
    contentDescription: String? = null,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    Box(
        modifier = modifier
            .testTagWithPrefix(testTag, "ToolbarIcon")
            .size(AppTheme.dimension.dimension09)
            .clickable(
                enabled = enabled,
                onClick = remember(onClick) { { onClick?.invoke() } }
            ),
        contentAlignment = Alignment.Center
    ) {
        // The tint is always applied. The icon's own colours never show, only iconBottomNavActive
        // or iconDisabled.
        Image(
            painter = icon,
            contentDescription = contentDescription,
            colorFilter = ColorFilter.tint(
                if (enabled) {
                    AppTheme.color.iconBottomNavActive
                } else {
                    AppTheme.color.iconDisabled
                }
            )
        )
    }
}

/**
 * Composes an IconOnSurfaceImage set as an ContentOnSurface which can be showed in different types.
 *
 * @param modifier [Modifier] to apply to this layout node.
 * @param painter an instance of [Painter] to draw inside this content component
 * @param contentDescription an accessibility text description of what the icon represents. This will be
 * mapped to the ContentDescription property of the image.
 * @param outline This sets an border with rounded corners around the image
 */
@Composable
fun CocoIconOnSurfaceImage(
    modifier: Modifier,
    painter: Painter,
    contentDescription: String?,
    outline: Boolean,
    enabled: Boolean,
    scale: ContentScale
) {
    CocoImage(
        painter = painter,
        modifier = modifier
            .size(AppTheme.dimension.dimension11)
            .clip(
                RoundedCornerShape(
                    size = AppTheme.dimension.dimension02
                )
            )
            .let {
                // The border is added after the clip and uses the same rounded shape, so it traces
                // the clipped edge of the image.
                if (outline) {
                    it.border(
                        width = AppTheme.dimension.dimension00,
                        color = AppTheme.color.borderSupplementary,
                        shape = RoundedCornerShape(
                            size = AppTheme.dimension.dimension02
                        )
                    )
                } else {
                    it
                }
            },
        contentDescription = contentDescription,
        scale = scale,
        enabled = enabled
    )
}

/**
 * Composes the Garmerex icon on a rounded background in the page color.
 *
 * @param modifier [Modifier] to apply to this content section.
 * @param contentDescription an accessibility text description of what the icon represents. This will be
 * mapped to the ContentDescription property of the image.
 */
@Composable
fun CocoIconOnSurfaceGarmerex(
    modifier: Modifier,
    contentDescription: String?,
    enabled: Boolean
) {
    // The page background and the image alpha are read inside the inverse theme, so backgroundPage
    // takes its inverse value here.
    AppTheme(isInverse = true) {
        CocoImage(
            modifier = modifier
                .size(AppTheme.dimension.dimension11)
                .clip(
                    RoundedCornerShape(
                        size = AppTheme.dimension.dimension02
                    )
                )
                .background(AppTheme.color.backgroundPage),
            painter = painterResource(id = R.drawable.ic_garmerex_24),
            contentDescription = contentDescription,
            scale = ContentScale.Inside,
            enabled = enabled
        )
    }
}

/**
 * Represents the initials of a user or client as a bubble
 *
 * @param onWhiteBackground the color variant for the background: white or colored
 * @param initials the text to be shown in the bubble
 * @param modifier the modifier
 * @param enabled enabled or disabled state
 */
@Composable
fun CocoInitialsOnSurface(
    initials: AnnotatedString,
    onWhiteBackground: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The current density is read before the override, so the customised value keeps the device's
    // pixel density.
    val density: Density = LocalDensity.current
    // Rebuilds the density with only the screen density, so the font scale falls back to 1f. The
    // initials then keep the same size whatever the system font scale is, and they always fit the
    // fixed square. The override is scoped to this subtree only.
    val customizedDensity = Density(density.density)
    CompositionLocalProvider(LocalDensity provides customizedDensity) {
        ContentOnSurface(
            modifier = modifier,
            filled = true,
            bordered = onWhiteBackground,
            enabled = enabled,
            backgroundColor = if (onWhiteBackground) {
                AppTheme.color.backgroundPage
            } else {
                AppTheme.color.backgroundSurfaces
            },
            contentSize = AppTheme.dimension.dimension11,
            content = {
                CocoText(
                    modifier = Modifier.fillMaxSize(),
                    text = with(initials) {
                        // When enabled, the caller's spans are kept as they are. When disabled,
                        // the whole string is wrapped in one span with textDisabled colour, which
                        // overrides the colour of the spans inside it.
                        if (enabled) {
                            this
                        } else {
                            buildAnnotatedString {
                                withStyle(style = SpanStyle(color = AppTheme.color.textDisabled)) {
                                    append(this@with)
                                }
                            }
                        }
                    },
                    style = if (initials.length == 1) {
                        CocoTextStyle.BodyXxlExtrabold
                    } else {
                        CocoTextStyle.TitleLightBold
                    },
                    textAlign = TextAlign.Center
                )
            }
        )
    }
}

// region Android Previews
@PreviewCoco
@Composable
fun DefaultPreview() {
    AppTheme {
        CocoIconOnSurface(
            type = IconOnSurfaceType.Default(
                painter = CocoIcons.Coco.client38pxFilled,
                tinted = true
            )
        )
    }
}

@PreviewCoco
@Composable
fun DefaultPreviewFilled() {
    AppTheme {
        CocoIconOnSurface(
            type = IconOnSurfaceType.Default(painter = CocoIcons.Coco.resource26pxFilled)
        )
    }
}

@PreviewCoco
@Composable
fun OutlinePreview() {
    AppTheme {
        CocoIconOnSurface(
            type = IconOnSurfaceType.Outline(painter = CocoIcons.Coco.client26pxFilled)
        )
    }
}

@PreviewCoco
@Composable
fun InversePreview() {
    AppTheme {
        CocoIconOnSurface(
            type = IconOnSurfaceType.Inverse(painter = CocoIcons.Coco.advisor24px),
            testTag = "Default"
        )
    }
}

@PreviewCoco
@Composable
fun IconPreview() {
    AppTheme {
        CocoIconOnSurface(
            type = IconOnSurfaceType.Default(painter = CocoIcons.Coco.client26pxFilled)
        )
    }
}

@PreviewCoco
@Composable
fun GarmerexPreview() {
    AppTheme {
        CocoIconOnSurface(
            type = IconOnSurfaceType.GarmerexIcon
        )
    }
}

@PreviewCoco
@Composable
fun TextPreview() {
    AppTheme {
        CocoIconOnSurface(
            type = IconOnSurfaceType.Text(
                onWhiteBackground = false,
                text = "JF"
            )
        )
    }
}

@PreviewCoco
@Composable
fun TextOnWhiteBackgroundPreview() {
    AppTheme {
        CocoIconOnSurface(
            type = IconOnSurfaceType.Text(
                onWhiteBackground = true,
                text = " OP"
            )
        )
    }
}

@PreviewCoco
@Composable
fun LoadingPreview() {
    AppTheme {
        CocoIconOnSurface(
            type = IconOnSurfaceType.Loading
        )
    }
}

@PreviewCoco
@Composable
fun FlagPreview() {
    AppTheme {
        // The flag has no surface of its own, so the preview adds a page background to show its
        // edges.
        CocoIconOnSurface(
            type = IconOnSurfaceType.Flag(countryFlag = CountryFlagSample),
            modifier = Modifier.background(AppTheme.color.backgroundPage)
        )
    }
}

@PreviewCoco
@Composable
fun StatusPreview() {
    AppTheme {
        Row(
            modifier = Modifier.padding(4.dp)
        ) {
            CocoIconOnSurface(
                modifier = Modifier.padding(4.dp),
                type = IconOnSurfaceType.Default(painter = CocoIcons.Coco.client26pxFilled, bubbleType = BubbleType.DOT)
            )
            CocoIconOnSurface(
                modifier = Modifier.padding(4.dp),
                type = IconOnSurfaceType.Outline(painter = CocoIcons.Coco.client17pxFilled, bubbleType = BubbleType.DOT)
            )
            CocoIconOnSurface(
                modifier = Modifier.padding(4.dp),
                type = IconOnSurfaceType.Default(painter = CocoIcons.Coco.documents26pxFilled, bubbleType = BubbleType.DOT)
            )
            CocoIconOnSurface(
                modifier = Modifier.padding(4.dp),
                type = IconOnSurfaceType.Default(painter = CocoIcons.Coco.chat26pxFilled, bubbleType = BubbleType.DOT)
            )
            CocoIconOnSurface(
                modifier = Modifier.padding(4.dp),
                type = IconOnSurfaceType.Default(
                    painter = CocoIcons.Coco.advisor26pxFilled,
                    tinted = false,
                    bubbleType = BubbleType.DOT
                )
            )
        }
    }
}

@PreviewCoco
@Composable
fun DetailPreview() {
    AppTheme {
        Row(
            modifier = Modifier.padding(4.dp)
        ) {
            CocoIconOnSurface(
                modifier = Modifier.padding(4.dp),
                type = IconOnSurfaceType.Default(painter = CocoIcons.Coco.client26pxFilled, bubbleType = BubbleType.DETAIL)
            )
            CocoIconOnSurface(
                modifier = Modifier.padding(4.dp),
                type = IconOnSurfaceType.Outline(painter = CocoIcons.Coco.client17pxFilled, bubbleType = BubbleType.DETAIL)
            )
            CocoIconOnSurface(
                modifier = Modifier.padding(4.dp),
                type = IconOnSurfaceType.Default(painter = CocoIcons.Coco.documents26pxFilled, bubbleType = BubbleType.DETAIL)
            )
            CocoIconOnSurface(
                modifier = Modifier.padding(4.dp),
                type = IconOnSurfaceType.Default(painter = CocoIcons.Coco.chat26pxFilled, bubbleType = BubbleType.DETAIL)
            )
            CocoIconOnSurface(
                modifier = Modifier.padding(4.dp),
                type = IconOnSurfaceType.Default(
                    painter = CocoIcons.Coco.advisor26pxFilled,
                    tinted = false,
                    bubbleType = BubbleType.DETAIL
                )
            )
        }
    }
}

@PreviewCoco
@Composable
private fun PreviewImageWithOutlineEnabled() {
    AppTheme {
        CocoIconOnSurface(
            type = IconOnSurfaceType.Image(
                painter = painterResource(
                    id = R.drawable.ic_junior_reading_072_1_170x170_72dpi
                ),
                outline = true,
                imageScale = ContentScale.Crop
            )
        )
    }
}

@PreviewCoco
@Composable
private fun PreviewImageWithOutlineDisabled() {
    AppTheme {
        CocoIconOnSurface(
            type = IconOnSurfaceType.Image(
                painter = painterResource(
                    id = R.drawable.ic_junior_reading_072_1_170x170_72dpi
                ),
                outline = true,
                imageScale = ContentScale.Crop
            ),
            enabled = false
        )
    }
}

@PreviewCoco
@Composable
private fun PreviewImageWithoutOutlineDisabled() {
    AppTheme {
        CocoIconOnSurface(
            type = IconOnSurfaceType.Image(
                painter = painterResource(
                    id = R.drawable.ic_junior_reading_072_1_170x170_72dpi
                ),
                outline = false,
                imageScale = ContentScale.Crop
            ),
            enabled = false
        )
    }
}

@PreviewCoco
@Composable
private fun PreviewImageWithoutOutlineEnabled() {
    AppTheme {
        CocoIconOnSurface(
            type = IconOnSurfaceType.Image(
                painter = painterResource(id = R.drawable.ic_junior_reading_072_1_170x170_72dpi),
                outline = false,
                imageScale = ContentScale.Crop
            )
        )
    }
}

@PreviewCoco
@Composable
private fun PreviewCocoRemoteImageIconOnSurface() {
    AppTheme {
        CocoRemoteImage(
            model = SampleImageUrl2,
            modifier = Modifier
                .size(56.dp)
                .clickable { },
            enabled = true
        )
    }
}

// endregion
