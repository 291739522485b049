/*
 * Composable callable that draws an ActiveDot reflecting the enabled flag.
 */
package app.ui

import androidx.compose.runtime.Composable

class ContentRenderer(val enabled: Boolean, val flags: Int) {

    @Composable
    operator fun invoke() {
        ActiveDot(enabled)
    }
}
