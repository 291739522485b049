/*
 * Stores two composable lambdas that render the bullet-point components with sample texts. One
 * uses the value form, with a label and a value on each line. The other uses the legend form, with
 * labels only. Both take their two colours from AppTheme.color.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

// Shared composable lambdas used by the CocoBulletpoints previews
public object ComposableSingletonsCocoBulletpoints {
    /**
     * The theme colours are read inside the lambda body, so they are looked up each time it runs,
     * not once when the object is initialised.
     */
    internal val `lambda-1`: @Composable () -> Unit =
        {
            CocoBulletpointsValue(
                color = AppTheme.color.chartDefault,
                firstLineLabelText = "1st line label:",
                firstLineValueText = "EUR-Value",
                secondLineColor = AppTheme.color.chartSupplementary,
                secondLineLabelText = "2nd line label:",
                secondLineValueText = "EUR-Value"
            )
        }

    /**
     * The legend form takes the same two colours as lambda-1 but only label texts, with no value
     * texts.
     */
    internal val `lambda-2`: @Composable () -> Unit =
        {
            CocoBulletpointsLegend(
                color = AppTheme.color.chartDefault,
                firstLineLabelText = "This is the legend for this graphic color",
                secondLineColor = AppTheme.color.chartSupplementary,
                secondLineLabelText = "This is the legend for this graphic color"
            )
        }
}
