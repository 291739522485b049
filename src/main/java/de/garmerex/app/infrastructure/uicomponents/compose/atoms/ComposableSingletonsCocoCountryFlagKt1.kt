/*
 * Renders CocoCountryFlag for CountryFlag.Germany, passed positionally as its only argument.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable

object ComposableSingletonsCocoCountryFlagKt1 {
    val content: @Composable () -> Unit = {
        CocoCountryFlag(
            CountryFlag.Germany,
        )
    }
}
