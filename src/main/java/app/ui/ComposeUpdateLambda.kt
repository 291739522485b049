/*
 * Composable wrapper whose invoke takes no parameters and emits PreviewBoxOctonary.
 */
package app.ui

import androidx.compose.runtime.Composable
import obbezo.PreviewBoxOctonary

class ComposeUpdateLambda(val updatedFlags: Int) {
    @Composable
    operator fun invoke() {
        PreviewBoxOctonary()
    }
}
