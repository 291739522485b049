/*
 * Invoking an instance renders CardSection's default card preview composable.
 */
package app.ui

import androidx.compose.runtime.Composable

class ContentLambda9(@JvmField val changed: Int) {
    @Composable
    operator fun invoke() {
        CardSection.CardDefaultPreview()
    }
}
