package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Line type of [CocoTableLine]: the label and value styles are the providers Type1 to Type8, two per entry in
 * declaration order. They are called as members: an object implementing a composable function type can't be
 * invoked through that type at run time.
 */
enum class Type(
    val labelStyle: @Composable () -> TextStyle,
    val valueStyle: @Composable () -> TextStyle,
) {
    MEDIUM({ Type1() }, { Type2() }),
    LARGE({ Type3() }, { Type4() }),
    BOOK({ Type5() }, { Type6() }),
    DOUBLE({ Type7() }, { Type8() }),
}
