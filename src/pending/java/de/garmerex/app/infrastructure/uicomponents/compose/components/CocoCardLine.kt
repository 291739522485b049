/*
 * Holds private composable lambdas, each rendering one card-line component with fixed sample text,
 * an optional drawable and an empty click handler, covering cases such as long headlines, strong
 * status and divider lines. They share no state and can run in any order.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.R

private val lambda1 = @Composable {
    CocoCardOneLineValue(
        startImage = R.drawable.ic_privacy_spy_solid_black_24x24,
        headline = "Headline",
        value = "Value",
        arrow = true,
        hasDividerLine = false,
        onClick = {}
    )
}

private val lambda2 = @Composable {
    // Passes the click handler as a trailing lambda instead of a named onClick argument.
    CocoCardThreeLineSubValue(
        headline = "Headline",
        subline = "Subline",
        subline2 = "Subline2",
        value = "Value",
        subValue = "SubValue",
        subValue2 = "SubValue2",
        arrow = true,
        hasDividerLine = true
    ) { }
}

/**
 * Leaves out startImage, unlike the next lambda, so the status line is shown both without and with
 * an image.
 */
private val lambda3 = @Composable {
    CocoCardOneLineStatus(
        headline = "Headline",
        status = "5+",
        strongStatus = false,
        onClick = {}
    )
}

private val lambda4 = @Composable {
    CocoCardOneLineStatus(
        startImage = R.drawable.ic_privacy_spy_solid_black_24x24,
        headline = "Headline",
        status = "5+",
        strongStatus = false,
        onClick = {}
    )
}

/**
 * Combines strongStatus set to true with a longer headline.
 */
private val lambda5 = @Composable {
    CocoCardOneLineStatus(
        startImage = R.drawable.ic_privacy_spy_solid_black_24x24,
        headline = "This is a very long headline",
        status = "9+",
        strongStatus = true,
        onClick = {}
    )
}

/**
 * Leaves hasDividerLine unset, so the component's default value applies.
 */
private val lambda6 = @Composable {
    CocoCardOneLineValue(
        startImage = R.drawable.ic_privacy_spy_solid_black_24x24,
        headline = "This is a very long headline",
        value = "100.000,00 €",
        arrow = true,
        onClick = {}
    )
}

/**
 * The headline is long enough to wrap onto two lines.
 */
private val lambda7 = @Composable {
    CocoCardOneLineValue(
        startImage = R.drawable.ic_privacy_spy_solid_black_24x24,
        headline = "This is two line Headline, so you will see two lines here",
        value = "Value",
        arrow = true,
        hasDividerLine = false,
        onClick = {}
    )
}
