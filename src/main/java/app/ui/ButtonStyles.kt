/*
 * Turns each ButtonStyle into Material3 button colors, an optional border and a content color, all
 * read from the theme's LocalColors at composition time. buttonColors sends both outlined styles
 * to outlinedButtonColors and builds text-button colors for the text styles and any other style.
 * ButtonStyles bundles the size tokens with a forwarding contentColor. Small helpers add a
 * conditional modifier and pick a dialog state's label resource and color.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun buttonColors(buttonStyle: ButtonStyle): ButtonColors =
    when (buttonStyle) {
        // TEXT and TEXT_VARIANT currently produce identical color sets.
        ButtonStyle.TEXT ->
            ButtonDefaults.textButtonColors(
                containerColor = ThemeLocals.LocalColors.current.textButtonContainer,
                contentColor = ThemeLocals.LocalColors.current.textButtonContent,
                disabledContainerColor = ThemeLocals.LocalColors.current.textButtonDisabledContainer,
                disabledContentColor = ThemeLocals.LocalColors.current.disabledContent
            )

        ButtonStyle.OUTLINED_VARIANT -> outlinedButtonColors()

        ButtonStyle.TEXT_VARIANT ->
            ButtonDefaults.textButtonColors(
                containerColor = ThemeLocals.LocalColors.current.textButtonContainer,
                contentColor = ThemeLocals.LocalColors.current.textButtonContent,
                disabledContainerColor = ThemeLocals.LocalColors.current.textButtonDisabledContainer,
                disabledContentColor = ThemeLocals.LocalColors.current.disabledContent
            )

        ButtonStyle.OUTLINED -> outlinedButtonColors()

        // The remaining style uses a tinted container
        else ->
            ButtonDefaults.textButtonColors(
                containerColor = ThemeLocals.LocalColors.current.tintedContainer,
                contentColor = ThemeLocals.LocalColors.current.tintedContent,
                disabledContainerColor = ThemeLocals.LocalColors.current.tintedContainer.copy(alpha = 0.1f),
                disabledContentColor = ThemeLocals.LocalColors.current.tintedContent.copy(alpha = 0.1f)
            )
    }

// Only outlined styles get a border; it falls back to the disabled color when not enabled
@Composable
fun buttonBorder(buttonStyle: ButtonStyle, enabled: Boolean): BorderStroke? =
    if (buttonStyle == ButtonStyle.OUTLINED || buttonStyle == ButtonStyle.OUTLINED_VARIANT) {
        val color = ThemeLocals.LocalColors.current.accent.takeIf { enabled }
        BorderStroke(Dimens.borderWidth, color ?: ThemeLocals.LocalColors.current.disabledContent)
    } else null

/**
 * Only the outlined and text styles can get a colored result, and only when useStraightColor is
 * true. Any other style, or either style with the flag false, gets disabledContent, so TEXT with
 * false returns disabledContent.
 */
@Composable
fun contentColor(useStraightColor: Boolean, buttonStyle: ButtonStyle): Color =
    if ((buttonStyle == ButtonStyle.OUTLINED || buttonStyle == ButtonStyle.OUTLINED_VARIANT) && useStraightColor)
        ThemeLocals.LocalColors.current.accent
    else if ((buttonStyle == ButtonStyle.TEXT || buttonStyle == ButtonStyle.TEXT_VARIANT) && useStraightColor)
        ThemeLocals.LocalColors.current.textButtonContent
    else ThemeLocals.LocalColors.current.disabledContent

/**
 * The disabled container equals the enabled one, so disabling changes only the content color.
 */
@Composable
fun outlinedButtonColors(): ButtonColors =
    ButtonDefaults.outlinedButtonColors(
        containerColor = ThemeLocals.LocalColors.current.outlinedContainer,
        contentColor = ThemeLocals.LocalColors.current.accent,
        disabledContainerColor = ThemeLocals.LocalColors.current.outlinedContainer,
        disabledContentColor = ThemeLocals.LocalColors.current.disabledContent,
    )

// Height, corner and content colour of the app.ui buttons (as ActionButton draws them), under PainterButton's names.
object ButtonStyles {
    val height = DimenTokens.dimen10
    val cornerRadius = DimenTokens.dimen12

    // The qualified name is required because this member has the same name and parameters, and an
    // unqualified call would resolve to itself and recurse.
    @Composable
    fun contentColor(useStraightColor: Boolean, buttonStyle: ButtonStyle): Color = app.ui.contentColor(useStraightColor, buttonStyle)
}

/**
 * other is applied to an empty Modifier and chained after modifier; when predicate is false, other
 * is never invoked and modifier is returned unchanged.
 */
fun modifierIf(modifier: Modifier, predicate: Boolean, other: Modifier. () -> Modifier): Modifier = if(predicate) modifier.then(other(Modifier)) else modifier
/**
 * Yields a string resource id, cancel for Secondary and okay for every other state.
 */
val DialogState.code: Int
    get() = if (this == DialogState.Secondary) R.string.cancel else R.string.okay
/**
 * Secondary is drawn in the accent color, every other state in the label color.
 */
@Composable
fun DialogState.labelColor(): Color = if (this == DialogState.Secondary) ThemeLocals.LocalColors.current.accent else ThemeLocals.LocalColors.current.label
