package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

// Trailing icon that clears the input; only shown when showClearIcon is set.
@Composable
fun ClearTrailingIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    showClearIcon: Boolean
) {
    // When false, nothing is emitted, so the trailing slot stays empty rather than showing a
    // hidden icon.
    if (showClearIcon) {
        // The caller's modifier comes first, then the "clearText" test tag that UI tests locate
        // the icon by, then the click handler, so the icon itself is the tap target and callers
        // cannot drop the tag.
        Icon(
            painter = painterResource(R.drawable.ic_close_black_24x24),
            contentDescription = stringResource(R.string.ContentDescription_clearInput),
            modifier = modifier
                .testTag("clearText")
                .clickable { onClick() },
            tint = AppTheme.color.iconDefault
        )
    }
}

// Builds paragraph intrinsics for the text using the current density and context.
@Composable
fun calculateIntrinsics(
    text: String,
    textStyle: TextStyle
): ParagraphIntrinsics = ParagraphIntrinsics(
    text = text,
    style = textStyle,
    density = LocalDensity.current,
    fontFamilyResolver = createFontFamilyResolver(LocalContext.current)
)
