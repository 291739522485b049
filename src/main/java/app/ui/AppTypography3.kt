/*
 * Groups sixteen Compose TextStyle values into one data class, so the whole set is passed,
 * compared and copied as a single value.
 */
package app.ui

import androidx.compose.ui.text.TextStyle

/**
 * No property has a default, so every style must be given; copy() can replace single styles.
 */
data class AppTypography3(
    val h3: TextStyle,
    val h4: TextStyle,
    val b1: TextStyle,
    val b2: TextStyle,
    val b4: TextStyle,
    val b5: TextStyle,
    val b6: TextStyle,
    val b8: TextStyle,
    val b9: TextStyle,
    val btn1: TextStyle,
    val btn2: TextStyle,
    val btn3: TextStyle,
    val btn4: TextStyle,
    val btn5: TextStyle,
    val dialogPrimary: TextStyle,
    val dialogSecondary: TextStyle
)
