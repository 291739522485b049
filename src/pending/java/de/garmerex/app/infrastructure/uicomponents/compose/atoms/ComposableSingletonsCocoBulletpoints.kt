package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

// Shared composable lambdas used by the CocoBulletpoints previews
public object `ComposableSingletons$CocoBulletpointsKt` {
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -399426416,
        false,
        @Composable {
            // Two rows pair a chart color with a label and value. The distinct default and
            // supplementary colors mark which series each row describes.
            CocoBulletpointsValue(
                firstColor = AppTheme.color.chartDefault,
                firstLabel = "1st line label:",
                firstValue = "EUR-Value",
                secondColor = AppTheme.color.chartSupplementary,
                secondLabel = "2nd line label:",
                secondValue = "EUR-Value"
            )
        }
    ) as Function2<Composer, Int, Unit>

    internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1421750504,
        false,
        @Composable {
            // Both legends use identical text, so only the color swatch tells the two entries
            // apart.
            CocoBulletpointsLegend(
                firstColor = AppTheme.color.chartDefault,
                firstLegend = "This is the legend for this graphic color",
                secondColor = AppTheme.color.chartSupplementary,
                secondLegend = "This is the legend for this graphic color"
            )
        }
    ) as Function2<Composer, Int, Unit>
}
