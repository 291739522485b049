/*
 * Gives each CocoButton style its content padding, its icon size and its background colours for
 * the normal, pressed and disabled states. Each value is a composable lambda, so theme values are
 * read during composition rather than when the enum is created. Entries pass values by position in
 * the order padding, iconSize, backgroundColor, backgroundPressed, backgroundDisabled, and any
 * value left out falls back to the constructor default. X_SMALL_SECONDARY and the IMAGE_ secondary
 * and small entries switch to named arguments after padding, so they skip iconSize and keep its
 * default.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Look of a CocoButton: content padding, icon size and the three background colours. Each value is
 * read in composition from the ButtonTagNN / ButtonTagLambdaNN pieces, in their order.
 */
enum class ButtonTag(
    val padding: @Composable () -> PaddingValues = ButtonTagLambda1.lambda1,
    val iconSize: @Composable () -> Dp = ButtonTagLambda2.lambda2,
    val backgroundColor: @Composable () -> Color = ButtonTag3,
    val backgroundPressed: @Composable () -> Color = { ButtonTag4() },
    val backgroundDisabled: @Composable () -> Color = { ButtonTag5() },
) {
    // Only padding and icon size are given, so PRIMARY takes the default colours from ButtonTag3,
    // ButtonTag4 and ButtonTag5, while SECONDARY below overrides all five values.
    PRIMARY({ ButtonTagPadding6() }, { ButtonTagSize7() }),
    SECONDARY({ ButtonTagPadding8() }, { ButtonTagSize9() }, ButtonTagLambda10.lambda10, ButtonTagLambda11.lambda11, ButtonTagLambda12.lambda12),
    SMALL(ButtonTagLambda13.lambda13, ButtonTagLambda14.lambda14),
    SMALL_SECONDARY(ButtonTagLambda15.lambda15, ButtonTagLambda16.lambda16, ButtonTagLambda17.lambda17, ButtonTagLambda18.lambda18, ButtonTagLambda19.lambda19),
    X_SMALL(ButtonTagLambda20.lambda20),
    X_SMALL_SECONDARY(ButtonTagLambda21.lambda21, backgroundColor = ButtonTagLambda22.lambda22, backgroundPressed = ButtonTagLambda23.lambda23, backgroundDisabled = ButtonTag24),
    IMAGE_PRIMARY(ButtonTag25),
    IMAGE_SECONDARY(ButtonTag26, backgroundColor = ButtonTag27, backgroundPressed = ButtonTag28, backgroundDisabled = ButtonTag29),
    IMAGE_SECONDARY_FILLED(ButtonTag30, backgroundColor = ButtonTag31, backgroundPressed = ButtonTag32, backgroundDisabled = ButtonTag33),
    IMAGE_SMALL(ButtonTag34, backgroundColor = ButtonTag35, backgroundPressed = ButtonTag36, backgroundDisabled = ButtonTag37),
    IMAGE_MEDIUM(ButtonTag38, ButtonTag39, { ButtonTag40() }, { ButtonTag41() }, { ButtonTag42() }),
    IMAGE_LARGE({ ButtonTag43() }, { ButtonTag44() }),
    IMAGE_LARGE_SECONDARY({ ButtonTag45() }, { ButtonTag46() }, { ButtonTag47() }, { ButtonTag48() }, { ButtonTag49() }),
    IMAGE_LARGE_SECONDARY_FILLED({ ButtonTag50() }, { ButtonTag51() }, { ButtonTag52() }, { ButtonTag53() }, { ButtonTag54() }),
}
