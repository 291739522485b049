/*
 * Wraps single UI elements in AppTheme through small composables: animated-visibility text,
 * color-animated text, a spacer of animated height, a divider, or a PainterButton with a fixed
 * label and an empty click handler. PainterButton is the shared button. It fixes the height from
 * ButtonStyles, takes colors and border from helpers keyed by a ButtonStyle, and shows an optional
 * icon before its text. AnimatedIconButton loads an animated vector, builds a painter driven by
 * `changed`, and passes it to PainterButton in the OUTLINED style.
 */
package app.ui

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ContentSlotA() {
    AppTheme {
        // Visibility is the constant true, so the text starts shown and there is no later change
        // for AnimatedVisibility to animate.
        AnimatedVisibility(visible = true) {
            Text("Animated Content")
        }
    }
}

@Composable
fun ContentSlotB() {
    AppTheme {
        // The target never changes, and the animated state starts at its target, so the color
        // stays Color.Black and no transition plays.
        val animatedColor by animateColorAsState(targetValue = Color.Black)
        Text("Color animated", color = animatedColor)
    }
}

@Composable
fun SpacerSlot() {
    AppTheme {
        // As with the color case, the height starts at 48.dp and stays there because the target is
        // constant.
        val animatedHeight by animateDpAsState(targetValue = 48.dp)
        Spacer(Modifier.height(animatedHeight))
    }
}

@Composable
fun StaticLabel() {
    AppTheme {
        // Only text, enabled and onClick are given, so the button uses the PRIMARY default with no
        // icon.
        PainterButton(
            text = "Click me",
            enabled = true,
            onClick = {},
        )
    }
}

@Composable
fun TextSlot() {
    AppTheme {
        PainterButton(
            text = "Save",
            enabled = true,
            onClick = {},
        )
    }
}

@Composable
fun DividerSlot() {
    AppTheme {
        Divider(color = Color.Gray, thickness = 2.dp)
    }
}

@Composable
fun IconSlot() {
    AppTheme {
        AnimatedVisibility(visible = true) {
            Text("Animated Content")
        }
    }
}

@Composable
fun LoadingSlot() {
    AppTheme {
        val animatedColor by animateColorAsState(targetValue = Color.Black)
        Text("Color animated", color = animatedColor)
    }
}

@Composable
fun FixedBadge() {
    AppTheme {
        val animatedHeight by animateDpAsState(targetValue = 48.dp)
        Spacer(Modifier.height(animatedHeight))
    }
}

@Composable
fun ErrorSlot() {
    AppTheme {
        PainterButton(
            text = "Click me",
            enabled = true,
            onClick = {},
        )
    }
}

@Composable
fun HintSlot() {
    AppTheme {
        PainterButton(
            text = "Save",
            enabled = true,
            onClick = {},
        )
    }
}

@Composable
fun EmptyPlaceholderContent() {
    AppTheme {
        Divider(color = Color.Gray, thickness = 2.dp)
    }
}

/**
 * Builds a Material3 Button whose colors come from buttonColors(iconRes) and whose border comes
 * from buttonBorder(iconRes, enabled), so the border can differ between enabled and disabled
 * buttons.
 */
@Composable
fun PainterButton(
    text: String,
    modifier: Modifier = Modifier,
    iconRes: ButtonStyle = ButtonStyle.PRIMARY,
    size: Int? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Fixed button height first, caller's modifier applied on top
    val baseModifier = Modifier.height(ButtonStyles.height).then(modifier)

    // The corner radius is taken from ButtonStyles.cornerRadius, so every button built here shares
    // the same rounding.
    Button(
        onClick = onClick,
        modifier = baseModifier,
        enabled = enabled,
        colors = buttonColors(iconRes),
        shape = RoundedCornerShape(ButtonStyles.cornerRadius),
        border = buttonBorder(iconRes, enabled),
    ) {
        // A non-null size takes precedence and is loaded through painterResource, so a painter
        // passed together with it is ignored. With both null, only the text is shown.
        if (size != null) {
            Icon(painter = painterResource(size), contentDescription = null)
        } else if (painter != null) {
            Icon(painter = painter, contentDescription = null)
        }
        Text(text = text)
    }
}

/**
 * `changed` is the atEnd flag of rememberAnimatedVectorPainter. Flipping it to true animates the
 * icon toward its end state, and flipping it back to false reverses the animation.
 */
@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
fun AnimatedIconButton(
    text: String,
    enabled: Boolean = true,
    changed: Boolean,
    @DrawableRes size: Int,
    onClick: () -> Unit,
) {
    val vector = AnimatedImageVector.animatedVectorResource(size)
    val painter = rememberAnimatedVectorPainter(vector, changed)
    // No size is passed, so PainterButton falls through to the painter branch. The OUTLINED style
    // is fixed here regardless of the caller.
    PainterButton(
        text = text, iconRes = ButtonStyle.OUTLINED, painter = painter, enabled = enabled, onClick = onClick
    )
}
