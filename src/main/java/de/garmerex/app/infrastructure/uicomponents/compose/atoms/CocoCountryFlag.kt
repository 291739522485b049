/*
 * Renders a country flag as an image from the CountryFlag's drawable resource, at a fixed theme
 * size and with a "CountryFlag" test tag. A preview composable stacks one flag for every
 * CountryFlag entry in a themed, padded column, so all flag drawables can be checked together.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoCountryFlag(
    countryFlag: CountryFlag, modifier: Modifier = Modifier,
    testTagPrefix: String? = null, contentDescription: String? = null, enabled: Boolean = true,
) {
    // The size and test tag are chained after the caller's modifier, so any size the caller
    // already set constrains the theme size rather than being replaced.
    CocoImage(
        painterResource(countryFlag.imageRes),
        modifier = modifier.size(AppTheme.dimension.dimension11).testTagWithPrefix(testTagPrefix,"CountryFlag"),
        contentDescription = contentDescription,
        enabled = enabled
    )
}

/**
 * Used to preview CountryFlag icons with all possible [CountryFlag]
 */
@Composable
fun CocoCountryFlagsPreview() {
    AppTheme {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimension.dimension06),
            modifier = Modifier.background(AppTheme.color.colorIconPrimary)
                .padding(AppTheme.dimension.dimension06)
        ) {
            // Iterating entries follows the enum's declaration order, so a newly added flag
            // appears here with no change to the preview; each flag's name doubles as its content
            // description.
            CountryFlag.entries.forEach {
                CocoCountryFlag(countryFlag = it, contentDescription = it.name)
            }
        }
    }
}
