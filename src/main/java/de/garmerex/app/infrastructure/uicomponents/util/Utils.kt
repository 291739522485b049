/*
 * Preview helpers: lorem-ipsum text on one line and density-based pixel-to-dp conversion.
 */
package de.garmerex.app.infrastructure.uicomponents.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

fun getTestText(words: Int): String {
    return LoremIpsum(words).values.joinToString(" ").replace("\n", "")
}

/**
 * Returns a Float: 300 px at density 2.0 gives 150.
 */
@Composable
fun Int.pxToDp() = with(LocalDensity.current) { this@pxToDp.toDp().value }
