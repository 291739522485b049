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
    // Every style takes its color from colors.textDefault, so a caller needing another color has
    // to copy the style and override color.
    return AppTypography(
        labelMediumWithRegular = TextStyle(
            color = colors.textDefault,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.sp,
            lineHeight = 24.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Auto
        ),
        bodyMediumWithRegular = TextStyle(
            color = colors.textDefault,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.gotham_book)),
            letterSpacing = 0.sp,
            lineHeight = 24.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Auto
        ),
        bodyMediumWithMedium = TextStyle(
            color = colors.textDefault,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.sp,
            lineHeight = 24.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.Underline,
            hyphens = Hyphens.Auto
        ),
        labelSmallWithRegular = TextStyle(
            color = colors.textDefault,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Auto
        ),
        bodySmallWithRegular = TextStyle(
            color = colors.textDefault,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.gotham_book)),
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Auto
        ),
        bodySmallWithMedium = TextStyle(
            color = colors.textDefault,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.Underline,
            hyphens = Hyphens.Auto
        ),
        labelMediumWithMedium = TextStyle(
            color = colors.textDefault,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.sp,
            lineHeight = 24.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Auto
        ),
        labelSmallWithMedium = TextStyle(
            color = colors.textDefault,
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Auto
        ),
        bodyXSmallWithRegular = TextStyle(
            color = colors.textDefault,
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(R.font.gotham_book)),
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.None,
            hyphens = Hyphens.Auto
        ),
        bodyXSmallWithMedium = TextStyle(
            color = colors.textDefault,
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
            textDecoration = TextDecoration.Underline,
            hyphens = Hyphens.Auto
        ),
        headerH1withMedium = TextStyle(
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
        headerH1WithBook = TextStyle(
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
        headerH2withMedium = TextStyle(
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
        headerH2withBook = TextStyle(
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
        headerH3withMedium = TextStyle(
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
        headerH3withBook = TextStyle(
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
        headerH4withMedium = TextStyle(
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
        headerH4withBook = TextStyle(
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
