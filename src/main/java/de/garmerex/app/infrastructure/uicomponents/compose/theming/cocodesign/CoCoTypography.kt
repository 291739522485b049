/*
 * Builds the app's full set of text styles from a color set. Every entry takes its color from the
 * `textDefault` of `colors`, with zero letter spacing and centered, untrimmed line height. The
 * entries differ only in size, in font weight (the `gotham_medium` or `gotham_book` font
 * resource), in underline and in line-breaking rules. Link variants match their bolder
 * counterparts except for the underline. Body, caption and button styles hyphenate automatically,
 * while heading styles leave hyphenation unspecified and use the `Heading` line-break strategy.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.theming.cocodesign

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.AppColors
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.AppTypography

/**
 * Get typography styles for the app, using the default text color of [colors]
 */
@Composable
fun CoCoTypography(colors: AppColors): AppTypography {
    // Each style states every value inline and none is shared, so changing a common value such as
    // the line-height style means editing every entry. The `button` style is identical to
    // `body1Bolder`. Extra line height is split evenly around the glyphs: body1 places 14sp text
    // in a 24sp line, giving 5sp above and 5sp below, and `Trim.None` keeps that space on the
    // first and last lines too. The size and line-height pairs run 32/44, 24/36, 20/32 and 16/24
    // for headings, then 14/24, 12/20 and 11/20 for body1, body2 and caption.
    return AppTypography(
        body1Bolder = TextStyle(
            color = colors.textDefault,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.sp,
            lineHeight = 24.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Auto
        ),
        body1Default = TextStyle(
            color = colors.textDefault,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.gotham_book)),
            letterSpacing = 0.sp,
            lineHeight = 24.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Auto
        ),
        body1Link = TextStyle(
            color = colors.textDefault,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.sp,
            lineHeight = 24.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.Underline,
            hyphens = Hyphens.Auto
        ),
        body2Bolder = TextStyle(
            color = colors.textDefault,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Auto
        ),
        body2Default = TextStyle(
            color = colors.textDefault,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.gotham_book)),
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Auto
        ),
        body2Link = TextStyle(
            color = colors.textDefault,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.Underline,
            hyphens = Hyphens.Auto
        ),
        button = TextStyle(
            color = colors.textDefault,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.sp,
            lineHeight = 24.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Auto
        ),
        captionBolder = TextStyle(
            color = colors.textDefault,
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Auto
        ),
        captionDefault = TextStyle(
            color = colors.textDefault,
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(R.font.gotham_book)),
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Auto
        ),
        captionLink = TextStyle(
            color = colors.textDefault,
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.Underline,
            hyphens = Hyphens.Auto
        ),
        h1Default = TextStyle(
            color = colors.textDefault,
            fontSize = 32.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.sp,
            lineHeight = 44.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Unspecified,
            lineBreak = LineBreak.Heading
        ),
        h1Lighter = TextStyle(
            color = colors.textDefault,
            fontSize = 32.sp,
            fontFamily = FontFamily(Font(R.font.gotham_book)),
            letterSpacing = 0.sp,
            lineHeight = 44.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Unspecified,
            lineBreak = LineBreak.Heading
        ),
        h2Default = TextStyle(
            color = colors.textDefault,
            fontSize = 24.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.sp,
            lineHeight = 36.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Unspecified,
            lineBreak = LineBreak.Heading
        ),
        h2Lighter = TextStyle(
            color = colors.textDefault,
            fontSize = 24.sp,
            fontFamily = FontFamily(Font(R.font.gotham_book)),
            letterSpacing = 0.sp,
            lineHeight = 36.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Unspecified,
            lineBreak = LineBreak.Heading
        ),
        h3Default = TextStyle(
            color = colors.textDefault,
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.sp,
            lineHeight = 32.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Unspecified,
            lineBreak = LineBreak.Heading
        ),
        h3Lighter = TextStyle(
            color = colors.textDefault,
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.gotham_book)),
            letterSpacing = 0.sp,
            lineHeight = 32.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Unspecified,
            lineBreak = LineBreak.Heading
        ),
        h4Default = TextStyle(
            color = colors.textDefault,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.sp,
            lineHeight = 24.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Unspecified,
            lineBreak = LineBreak.Heading
        ),
        h4Lighter = TextStyle(
            color = colors.textDefault,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.gotham_book)),
            letterSpacing = 0.sp,
            lineHeight = 24.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Unspecified,
            lineBreak = LineBreak.Heading
        )
    )
}
